/*
 * Shows one job record on a satellite map, with a bottom drawer holding a depth chart and a
 * work-depth figure. initView reads the Job and a today-count flag from the intent into the view
 * model, sets up the map and drawer, then requests detail data and, unless the machine type equals
 * the HONGGANJI constant, track data. createObserver handles both results. A detail result
 * replaces the stored model and either draws the field bounds or shows baseTime. A track result
 * draws the route, fills the chart and computes the work depth. Both drawing paths use mapHelper,
 * which is lateinit and only assigned in initView.
 */
package com.prinenor.agriculture.ui.activity.app.jobcheck.detail

import android.graphics.Color
import android.os.Bundle

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BaseHoleOptions
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonHoleOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.ActivityJobCheckDetailBinding
import com.prinenor.agriculture.network.model.Job
import com.prinenor.agriculture.network.model.Track
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aatools.AARgb
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.dalsavia.amap.AMapHelper
import com.dalsavia.amap.extend.getBounds
import com.dalsavia.amap.extend.toLatLng
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.round45
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.model.KeyValue

class JobCheckDetailActivity : BaseActivity<JobCheckDetailViewModel, ActivityJobCheckDetailBinding>() {

    /**
     * Assigned in initView; drawBounds and drawTrack throw if they run before that assignment.
     */
    private lateinit var mapHelper: AMapHelper

    override fun title(): String {
        // The model is stored at the start of initView, before super.initView, and !! throws
        // whenever it is still null here.
        return mViewModel.model.get()!!.numberPlate
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The cast throws if the "model" extra is absent or is not a Job.
        mViewModel.model.set(intent.getSerializableExtra("model") as Job)
        mViewModel.isTodayCount.set(intent.getBooleanExtra("isTodayCount", false))
        super.initView(savedInstanceState)
        // Null when the job has no latLng; the map is then neither moved nor given a marker.
        val lng = mViewModel.model.get()?.latLng?.toLatLng()
        mapHelper = AMapHelper(mDatabind.mapView.map).apply {
            bindLifecycle(lifecycle, mDatabind.mapView)
            hideLogo()
            applyStyle()
            changeMapType(AMap.MAP_TYPE_SATELLITE)
            enableGoogleSatelliteTile()
            if (lng != null) {
                // Centres on the job position at zoom 18.
                moveMap(lng, 18f)
                if (isHongGanJi()) {
                    // Only HONGGANJI jobs get this 38x42 icon, centred on the point by the 0.5/0.5
                    // anchor.
                    map.addMarker(
                        MarkerOptions()
                            .position(lng)
                            .anchor(0.5f, 0.5f)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    R.mipmap.job_hongganji.toBitmap(
                                        38,
                                        42
                                    )
                                )
                            )
                    )
                }
            }
        }
        // Initial and minimum height are both 136dp, so the drawer never collapses below its
        // starting size.
        mDatabind.bottomDrawer.apply {
            setInitHeight(136.dp2px())
            setMinHeight(136.dp2px())
            // For non-HONGGANJI jobs, passRateBar shows while the drawer is mostly collapsed:
            // scale 0.3 shows it and 0.5 hides it.
            setOnScrollListener { _, scale ->
                if (!isHongGanJi()) {
                    mDatabind.passRateBar.visible(scale < 0.4)
                }
            }
            show()
        }

        mViewModel.loadDetailData()
        // HONGGANJI jobs swap to passRateBar2 and never request tracks, so their trackResult path
        // is not triggered from here.
        if (isHongGanJi()) {
            mDatabind.passRateBar2.visible()
            mDatabind.passRateBar.gone()
        } else {
            mViewModel.loadTrackData()
        }
    }

    /**
     * A null model counts as not HONGGANJI.
     */
    private fun isHongGanJi(): Boolean {
        val model = mViewModel.model.get()
        return model != null && model.machineType == Constant.MACHINE_TYPE_HONGGANJI
    }

    /**
     * Returns without drawing when mapXY yields no rings. With three rings, ring 0 becomes the
     * polygon and rings 1 and 2 become two holes.
     */
    private fun drawBounds() {
        val rings = mViewModel.model.get()?.mapXY?.toAMapLatLngList()
        if (rings.isNullOrEmpty()) return
        PolygonOptions()
            .zIndex(100f)
            .strokeWidth(3.dp2px().toFloat())
            .strokeColor(R.color.color_28A6FA.toColorRes())
            .fillColor(R.color.color_28A6FA_20.toColorRes())
            .addAll(rings.first())
            .apply {
                // 第一个为外边界，其余为内部空洞
                if (rings.size > 1) {
                    // Index 0 is skipped because it was already added as the outer boundary.
                    val hole = mutableListOf<BaseHoleOptions>()
                    rings.forEachIndexed { index, list ->
                        if (index > 0) {
                            hole.add(PolygonHoleOptions().addAll(list))
                        }
                    }
                    setHoleOptions(hole)
                }
            }
            .run { mapHelper.map.addPolygon(this) }
    }

    /**
     * A null or empty track draws nothing and leaves the camera unchanged.
     */
    private fun drawTrack(trackList: List<Track>?) {
        if (trackList.isNullOrEmpty()) return
        val latLngs = trackList.map { LatLng(it.lat, it.lng) }
        // This is the same AMap instance that mapHelper wraps, because it was passed to AMapHelper
        // in initView.
        mDatabind.mapView.map.addPolyline(
            PolylineOptions()
                .zIndex(100f)
                .width(1.dp2px().toFloat())
                .color(R.color.color_0AE80D.toColorRes())
                .addAll(latLngs)
        )
        // The 0.5/1 anchor puts the bottom centre of the icon on the first point. With a one-point
        // track, the start and end markers overlap.
        mapHelper.map.addMarker(
            MarkerOptions()
                .position(latLngs.first())
                .anchor(0.5f, 1f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        R.mipmap.marker_start.toBitmap(24, 33)
                    )
                )
        )
        mapHelper.map.addMarker(
            MarkerOptions()
                .position(latLngs.last())
                .anchor(0.5f, 1f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        R.mipmap.marker_end.toBitmap(24, 33)
                    )
                )
        )
        // Moves the camera to the bounding box of all track points.
        mapHelper.moveMap(getBounds(latLngs))
    }

    /**
     * Hides the chart and shows the empty placeholder when there is no data. Otherwise it plots
     * one area point per entry.
     */
    private fun initChart(chartData: List<KeyValue>?) {
        if (chartData.isNullOrEmpty()) {
            mDatabind.chartView.gone()
            mDatabind.emptyChartView.visible()
            return
        }
        // The tick interval is size / 3 in integer division. For example, 10 points gives a label
        // every 3, and fewer than 3 points gives 0.
        val chartModel = AAChartModel()
            .chartType(AAChartType.Area)
            .markerRadius(1f)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .xAxisGridLineWidth(0f)
            .yAxisLineWidth(0f)
            .yAxisGridLineWidth(0.5f)
            .xAxisTickInterval(chartData.size / 3)
            .backgroundColor(Color.WHITE)
            .legendEnabled(false)
            .yAxisTitle("")
            .yAxisAllowDecimals(false)
            .categories(chartData.map {
                // Splits each formatted timestamp at its space, so the x label shows the date
                // above the time.
                it.key.toDateStr("MM-dd HH:mm:ss").replace(" ", "<br>")
            }.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("作业深度")
                        .color(AARgb(30, 172, 99, 1f))
                        .fillColor(
                            AAGradientColor.linearGradient(
                                AALinearGradientDirection.ToBottom,
                                "rgba(30,172,99,0.7)",
                                "rgba(30,172,99,0.3)"
                            )
                        )
                        .data(chartData.map { it.value.toDoubleOrNull() ?: 0.0 }.toTypedArray())
                )
            )
        // Converts to AAOptions so the x-axis labels can take a textOverflow style of "none"
        // before drawing.
        val options = chartModel.aa_toAAOptions()
        options.xAxis?.labels(
            AALabels().style(
                AAStyle().textOverflow("none")
            )
        )
        mDatabind.chartView.aa_drawChartWithChartOptions(options)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            this.detailResult.observe(this@JobCheckDetailActivity) {
                // A null detail payload is ignored and the current model is kept.
                parseState(it, { data ->
                    if (data == null) return@parseState
                    model.set(data)
                    if (!isHongGanJi()) {
                        drawBounds()
                    } else {
                        // HONGGANJI jobs reuse the workDepth view to show baseTime in hours.
                        mDatabind.workDepth.text = "${data.baseTime}小时"
                    }
                })
            }
            this.trackResult.observe(this@JobCheckDetailActivity) { result ->
                parseState(result, {
                    // Drawing and charting run before the empty check. An empty list therefore
                    // still switches the chart to its placeholder, but it leaves workDepth
                    // untouched.
                    drawTrack(it)
                    val chartData = it.map {
                        KeyValue(it.gdt, it.depth)
                    }
                    initChart(chartData)
                    if (it.isEmpty()) return@parseState
                    // Keeps only depths that are present and non-zero. These are the values
                    // counted as valid below.
                    val notEmptyDeep = it.filter {
                        val depth = it.depth
                        !depth.isNullOrEmpty() && depth.toDouble() != 0.0
                    }.map {
                        it.depth.toDouble()
                    }
                    // 没有数据，或有效数据的百分比不足百分之68.27，都显示0
                    val percent = notEmptyDeep.size.toFloat() / it.size
                    if (notEmptyDeep.isEmpty() || percent < 0.6827) {
                        mDatabind.workDepth.text = "0公分"
                    } else {
                        // 作业深度取非零深度值的平均值
                        val avg = notEmptyDeep.average().round45(1)
                        mDatabind.workDepth.text = "${avg}公分"
                    }
                })
            }
        }
    }
}
