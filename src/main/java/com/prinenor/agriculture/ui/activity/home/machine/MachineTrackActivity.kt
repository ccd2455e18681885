/*
 * Shows one vehicle's track for a chosen time window on an AMap satellite map, and replays it with
 * a moving vehicle marker, a seek bar and a playback speed choice. The view model's loadTrackData
 * feeds trackLiveData, and the observer stores the points and their LatLngs before updateMapUI
 * draws the full route, the start and end pins and the camera bounds. The play, seek and speed
 * controls each rebuild the moving overlay from lastSmoothIndex through updateMovingMarker. The
 * overlay's move listener redraws the passed route, moves the seek bar and refreshes the text. A
 * new search must remove every overlay and reset that shared state before reloading, because
 * updateMapUI only adds overlays.
 */
package com.prinenor.agriculture.ui.activity.home.machine

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityMachineTrackBinding
import com.prinenor.agriculture.databinding.MapClusterVehicleBinding
import com.prinenor.agriculture.network.model.TrackPoint
import com.prinenor.agriculture.network.model.Vehicle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.dalsavia.amap.AMapHelper
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.drawableRight
import com.dalsavia.fastjetpack.callback.SimpleXPopupCallback
import com.dalsavia.fastjetpack.extend.afterDate
import com.dalsavia.fastjetpack.extend.offsetMillis
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateTimeStr
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.base.ResultState
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.view.toBinding
import com.dalsavia.fastjetpack.extend.view.toView

/**
 * The map overlays and the playback position live in mutable fields shared by the click, seek-bar
 * and move listeners, so any of them may find state left by another.
 */
class MachineTrackActivity : BaseActivity<MachineTrackViewModel, ActivityMachineTrackBinding>() {
    override fun title(): String {
        return "轨迹详情"
    }

    private lateinit var mapHelper: AMapHelper

    /**
     * Both lists are replaced together in createObserver and stay index-aligned, so seek-bar
     * progress and overlay indexes address the same point in each.
     */
    internal var trackPointList: List<TrackPoint> = ArrayList()
    internal var latLngList: List<LatLng> = ArrayList()

    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var polyline: Polyline? = null
    /**
     * Only one overlay exists at a time, because updateMovingMarker destroys the previous one
     * before creating the next.
     */
    private var smoothMarker: MovingPointOverlay? = null
    /**
     * Full-list index where the next rebuilt overlay starts; it is reset to 0 on search, on
     * seeking to the end and when playback nears the last point.
     */
    private var lastSmoothIndex: Int = 0

    /**
     * Durations for a whole-track playback, picked by popup position: 0 gives 30, 1 gives 60 and 2
     * gives 120. The default is the middle entry, 60.
     */
    private val totalTimeList = arrayListOf(30, 60, 120)
    private var smoothTotalTime = totalTimeList[1]

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The cast throws if the intent carries no Vehicle under "model", so callers must always
        // supply one.
        val model = intent.getSerializableExtra("model") as Vehicle
        mViewModel.model.set(model)
        super.initView(savedInstanceState)
        mViewModel.title.set("${model.numberPlate}轨迹")

        mapHelper = AMapHelper(mDatabind.mapView.map).apply {
            bindLifecycle(lifecycle, mDatabind.mapView)
            hideLogo()
            applyStyle()
            changeMapType(AMap.MAP_TYPE_SATELLITE) //加载卫星图层
            enableGoogleSatelliteTile()
        }

        val activity = this

        mDatabind.speedBar.setOnClickListener {

            XPopup.Builder(activity)
                .atView(it)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .setPopupCallback(object : SimpleXPopupCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        mDatabind.speedText.drawableRight(R.mipmap.list_arrow_selected_up)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        mDatabind.speedText.drawableRight(R.mipmap.list_arrow_selected_down)
                    }
                })
                .asAttachList(arrayOf("极速", "快速", "正常"), null) { position, text ->
                    smoothTotalTime = totalTimeList[position]
                    mDatabind.speedText.text = text
                    // Rebuilding destroys the running overlay, so a playback in progress has to be
                    // restarted on the new one; it resumes from the last reported point at the new
                    // speed.
                    updateMovingMarker(lastSmoothIndex)
                    if (mViewModel.isPlay.get()) {
                        smoothMarker?.startSmoothMove()
                    }
                }
                .show()
        }

        mDatabind.bubble.setOnClickListener {
            mViewModel.showBubble.reversal()
        }

        //__________________________选择时间________________________________________________________

        //选择开始时间
        mDatabind.startTime.setOnClickListener {
            activity.showDateSelect(
                true, mViewModel.startTime.get().toDate(), "开始时间"
            ) { date, v ->
                mViewModel.startTime.set(date.toDateTimeStr())
                // The result is ignored here; an invalid pick only raises a toast, and the search
                // button checks again before querying.
                checkTime()
            }
        }

        //选择结束时间
        mDatabind.endTime.setOnClickListener {
            activity.showDateSelect(
                true, mViewModel.endTime.get().toDate(), "结束时间"
            ) { date, v ->
                mViewModel.endTime.set(date.toDateTimeStr())
                checkTime()
            }
        }

        //查询
        mDatabind.search.setOnClickListener {
            // Every overlay and the playback state are cleared before reloading, because
            // updateMapUI adds a new route and pins without removing old ones.
            if (!checkTime()) return@setOnClickListener
            startMarker?.remove()
            endMarker?.remove()
            polyline?.remove()
            passedPolylines.forEach {
                it.remove()
            }
            passedPolylines.clear()
            smoothMarker?.destroy()
            smoothMarker = null
            mDatabind.seekBar.progress = 0
            lastSmoothIndex = 0
            mViewModel.isPlay.set(false)
            mViewModel.loadTrackData()
        }

        //播放
        mDatabind.play.setOnClickListener {

            // Nothing happens until a non-empty track has loaded.
            if (latLngList.isEmpty()) return@setOnClickListener

            mViewModel.isPlay.reversal()

            if (mViewModel.isPlay.get()) {
                // The overlay is rebuilt from lastSmoothIndex on every play press, so playback
                // resumes where it last reported. For example, a pause at point 40 gives a new
                // overlay over points 40 to the end.
                updateMovingMarker(lastSmoothIndex)
                smoothMarker?.startSmoothMove()
            } else {
                smoothMarker?.stopMove()
            }
        }

        //拖拽进度条
        mDatabind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Only user drags are handled, so the progress set by the move listener does not feed
            // back here. The maximum is trackPointList.size, so the thumb can reach one past the
            // last index and is clamped: with 50 points, progress 50 maps to index 49.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUser: Boolean) {
                if (isFromUser) {
                    if (trackPointList.isEmpty()) return
                    val idx = if (progress >= trackPointList.size) {
                        trackPointList.lastIndex
                    } else progress

                    val trackPoint = trackPointList[idx]
                    mDatabind.depth.text = "${trackPoint.depth}公分"
                    mDatabind.speed.text = "${trackPoint.spd}km/h"
                    mDatabind.time.text = "定位时间：" + trackPoint.gdt
                    mDatabind.address.text = "当前位置：" + trackPoint.ars

                    passedPolylines.forEach {
                        it.remove()
                    }
                    passedPolylines.clear()
                    // subList(0, idx) excludes idx itself, so at idx 0 the passed route is empty.
                    passedPolylines.add(mapHelper.map.addPolyline(
                        PolylineOptions()
                            .addAll(latLngList.subList(0, idx))
                            .color(R.color.color_01FF65.toColorRes())
                            .width(2.dp2px())
                            .zIndex(101f)
                    )
                    )
                }
            }

            // Touching the bar stops playback; it does not restart when the touch ends.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                smoothMarker?.stopMove()
                mViewModel.isPlay.set(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (trackPointList.isEmpty()) return

                lastSmoothIndex = seekBar.progress
                // Releasing at or beyond the second-to-last point wraps to the start. With 50
                // points, progress 49 or 50 becomes 0.
                if (lastSmoothIndex >= trackPointList.size - 1) lastSmoothIndex = 0
                // The overlay is rebuilt at the new position but left stopped until play is
                // pressed.
                updateMovingMarker(lastSmoothIndex)
            }
        })

        // The first query uses whatever start and end times the view model already holds.
        mViewModel.loadTrackData()
    }

    /**
     * Returns false with a toast when the start is after the end, or when the offset between them
     * exceeds 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms (48 hours).
     */
    private fun checkTime(): Boolean {

        //开始时间大于结束时间
        if (mViewModel.startTime.get().afterDate(mViewModel.endTime.get())) {
            showToast("开始时间不能大于结束时间")
            return false
        }

        //结束时间-开始时间大于两天
        if (mViewModel.startTime.get().offsetMillis(mViewModel.endTime.get()) > 2 * 24 * 60 * 60 * 1000L) {
            showToast("查询时间范围不能超过48小时")
            return false
        }
        return true
    }

    //创建车辆图标
    private fun createVehicleMarker(model: Vehicle): Marker {

        val view: View = R.layout.map_cluster_vehicle.toView()
        val binding = view.toBinding<MapClusterVehicleBinding>()
        binding.bg.setImageResource(R.mipmap.map_cluster_vehicle_online_bg)
        binding.icon.setImageResource(model.getVehicleMarkerIconByOnline(true))

        return mapHelper.map.addMarker(
            MarkerOptions()
                .position(model.position)
                .anchor(0.5f, 0.5f)
                .zIndex(100f)
                .icon(BitmapDescriptorFactory.fromView(view))
        )
    }

    /**
     * Does nothing for an empty track, so a cleared map stays clear. Each gdt must contain a
     * space, because the part after the first space is shown as the seek-bar time and a value
     * without one throws.
     */
    internal fun updateMapUI() {
        if (trackPointList.isEmpty()) return
        val startPoint = trackPointList.first()
        val endPoint = trackPointList.last()

        mDatabind.seekBarStartTime.text = startPoint.gdt.split(" ")[1]
        mDatabind.seekBarEndTime.text = endPoint.gdt.split(" ")[1]
        // The maximum is the point count, not the last index, which is why both seek handlers
        // clamp or wrap progress.
        mDatabind.seekBar.max = trackPointList.size
        mDatabind.time.text = "定位时间：" + startPoint.gdt
        mDatabind.address.text = "当前位置：" + startPoint.ars
        mViewModel.showBubble.set(true)

        // The full route is drawn at zIndex 100, below the passed route and the pins at 101, so
        // progress shows on top of it.
        polyline = mapHelper.map.addPolyline(
            PolylineOptions()
                .addAll(latLngList)
                .color(R.color.color_FFFF02.toColorRes())
                .width(2.dp2px())
                .zIndex(100f)
        )

        // Anchor (0.5, 1) puts the bottom centre of the pin image on the first point; the end pin
        // does the same on the last point.
        startMarker = mDatabind.mapView.map.addMarker(
            MarkerOptions().position(latLngList.first())
                .anchor(0.5f, 1f)
                .zIndex(101f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        R.mipmap.track_start.toBitmap(24, 33)
                    )
                )
        )

        endMarker = mDatabind.mapView.map.addMarker(
            MarkerOptions().position(latLngList.last())
                .anchor(0.5f, 1f)
                .zIndex(101f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        R.mipmap.track_end.toBitmap(24, 33)
                    )
                )
        )

        val bounds = LatLngBounds.builder().let { builder ->
            latLngList.forEach { builder.include(it) }
            builder.build()
        }
        // The camera is fitted to a box built from every track point.
        mapHelper.animateMap(bounds)
    }

    /**
     * In practice this holds at most one polyline, because each update removes and clears it
     * before adding the new passed segment.
     */
    private val passedPolylines = ArrayList<Polyline>()

    //移动车辆
    private fun updateMovingMarker(startIndex: Int = 0) {

        if (latLngList.isEmpty()) return

        //截取需要平滑移动的轨迹点
        val startLatLngList = latLngList.subList(startIndex, latLngList.size)
        val totalTime = smoothTotalTime - (1f * startIndex / latLngList.size * smoothTotalTime).toInt()

        smoothMarker?.destroy()

        smoothMarker = MovingPointOverlay(
            mapHelper.map, createVehicleMarker(mViewModel.model.get()!!)
        ).apply {
            setPoints(startLatLngList)
            setTotalDuration(totalTime)
            setMoveListener {
                // The overlay's index counts within the sub-list, so startIndex is added to map it
                // back into the full lists.
                val index = startIndex + this@apply.index

                // View and playback state updates are posted so they only run on the UI thread,
                // whichever thread calls the move listener.
                runOnUiThread {
                    // A post from an overlay that has since been replaced or cleared is dropped.
                    if (smoothMarker !== this@apply) return@runOnUiThread
                    val trackPoint = trackPointList[index]

                    passedPolylines.forEach {
                        it.remove()
                    }
                    passedPolylines.clear()
                    passedPolylines.add(
                        mapHelper.map.addPolyline(
                            PolylineOptions()
                                .addAll(latLngList.subList(0, index))
                                .color(R.color.color_01FF65.toColorRes())
                                .width(2.dp2px())
                                .zIndex(101f)
                        )
                    )

                    // With 50 points, index 48 gives 48 + 2 >= 50, which clears the play flag and
                    // makes the next play start from 0. The overlay itself is not stopped here.
                    if (index + 2 >= latLngList.size) {
                        mViewModel.isPlay.set(false)
                        lastSmoothIndex = 0
                    } else {
                        lastSmoothIndex = index
                    }

                    mDatabind.depth.text = "${trackPoint.depth}公分"
                    // Progress set here arrives with isFromUser false, so the seek listener does
                    // not redraw for it.
                    mDatabind.seekBar.progress = index
                    mDatabind.time.text = "定位时间：" + trackPoint.gdt
                    mDatabind.speed.text = "${trackPoint.spd}km/h"
                    mDatabind.address.text = "当前位置：" + trackPoint.ars
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.trackLiveData.observe(this) { data: ResultState<List<TrackPoint>> ->
            parseState(data, {
                // An empty result still replaces both lists, so stale points from an earlier query
                // are dropped, and updateMapUI then returns early.
                if (it.isEmpty()) {
                    showToast("当前时段暂无轨迹数据")
                    mViewModel.dataLoaded.set(false)
                } else {
                    mViewModel.dataLoaded.set(true)
                }
                this.trackPointList = it
                // Points are mapped in the same order, which keeps the index alignment with
                // trackPointList.
                this.latLngList = it.map { LatLng(it.lat, it.lng) }.toMutableList()
                updateMapUI()
            })
        }
    }

    override fun onDestroy() {
        // The overlay is destroyed before the base class finishes teardown.
        smoothMarker?.destroy()
        super.onDestroy()
    }
}
