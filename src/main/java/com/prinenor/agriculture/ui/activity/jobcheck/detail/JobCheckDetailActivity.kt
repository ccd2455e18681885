/*
 * Shows one job's details: a map, a pull-up bottom drawer and an area chart of depth over time.
 * initView takes the Job from the launch intent and stores it in the view model. It then sets up
 * the map and drawer and requests detail data, plus track data only when isHongGanJi() is false.
 * createObserver handles both results: the detail result replaces the stored model and then draws
 * the outline or shows baseTime, while the track result draws the path, builds the chart and shows
 * the average nonzero depth. mapHelper must exist before either result arrives, because drawBounds
 * and drawTrack both use it.
 */
package com.prinenor.agriculture.ui.activity.jobcheck.detail

import android.graphics.Color
import android.os.Bundle
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.prinenor.agriculture.R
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
import com.dalsavia.amap.extend.getCenterPoint
import com.dalsavia.amap.extend.toAMapLatLng
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.base.parseState
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.round45
import com.dalsavia.fastjetpack.extend.toBitmap
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.toJsonObject
import com.dalsavia.fastjetpack.model.KeyValue
import kotlinx.android.synthetic.main.activity_job_check_detail.*

class JobCheckDetailActivity : BaseActivity<JobCheckDetailViewModel, ActivityJobCheckDetailBinding>() {

    // Assigned in initView; as a lateinit, reading it before that throws.
    private lateinit var mapHelper: AMapHelper

    // The !! requires the model to be set already; initView stores it before calling
    // super.initView.
    override fun title(): String? {
        return mViewModel.model.get()!!.numberPlate
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The "model" extra must hold a Job, or the cast throws. It is stored first because every
        // later step reads it.
        mViewModel.model.set(intent.getSerializableExtra("model") as Job)
        super.initView(savedInstanceState)
        (mViewModel.model.get()?.latLng)?.toAMapLatLng().also {
            val map = mapView.map
            mapHelper = AMapHelper(map)
            mapHelper.bindLifecycle(lifecycle, mapView)
            mapHelper.hideLogo()
            mapHelper.applyStyle()
            mapHelper.initTianDiTu("YOUR_TIANDITU_KEY")
            mapHelper.enableTianDiTu()
            // With a position, the camera centres there at zoom 18. isHongGanJi jobs also get a
            // 38x42 icon whose centre sits on the point (anchor 0.5, 0.5).
            if (it != null) {
                mapHelper.moveMap(it, 18f)
                if (isHongGanJi()) {
                    mapHelper.map.addMarker(
                        MarkerOptions()
                            .position(it)
                            .anchor(0.5f, 0.5f)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    R.drawable.job_hongganji.toBitmap(38, 42)
                                )
                            )
                    )
                }
            }
        }
        // The drawer opens at 136dp and cannot be dragged below that height.
        bottomDrawer.apply {
            initHeight = dp2px(136)
            minHeight = dp2px(136)
            // For other jobs, passRateBar shows only while offsetFactor is under 0.4, so 0.3 shows
            // it and 0.5 hides it. isHongGanJi jobs skip this, so the bar stays gone.
            setOnScrollListener { _, offsetFactor ->
                if (!isHongGanJi()) {
                    passRateBar.visible(offsetFactor < 0.4)
                }
            }
            show()
        }

        // Detail data loads for every job. Track data loads only for non-isHongGanJi jobs, so
        // those others never get a track or chart, and passRateBar2 replaces passRateBar.
        mViewModel.loadDetailData()
        if (isHongGanJi()) {
            passRateBar2.visible()
            passRateBar.gone()
        } else {
            mViewModel.loadTrackData()
        }
    }

    private fun isHongGanJi(): Boolean {
        // A null model counts as false.
        return mViewModel.model.get()?.machineType == 1
    }

    // Parses the model's mapXY JSON, draws each polygon found in aoLatLng and centres the camera
    // on the first. An empty string, "{}", or a missing or empty array returns without drawing
    // anything.
    internal fun drawBounds() {
        val mapXY = mViewModel.model.get()?.mapXY ?: ""
        if (mapXY.isEmpty() || mapXY == "{}") return
        val list = mutableListOf<List<LatLng>>()
        // aoLatLng可能是[[]]或[]格式
        val data = mapXY.toJsonObject().getJSONArray("aoLatLng")
        if (data == null || data.isEmpty()) return
        // The first element picks the format. A flat array of {lat,lng} objects is one polygon;
        // otherwise each element is its own point array, so [[p1,p2,p3],[p4,p5,p6]] gives two
        // polygons. A missing lat or lng reads as 0 through getDoubleValue.
        if (data[0] is JSONObject) {
            list.add(
                data.map {
                    it as JSONObject
                    LatLng(it.getDoubleValue("lat"), it.getDoubleValue("lng"))
                }
            )
        } else {
            data.forEach {
                list.add(
                    (it as JSONArray).map {
                        it as JSONObject
                        LatLng(it.getDoubleValue("lat"), it.getDoubleValue("lng"))
                    }
                )
            }
        }
        if (list.isEmpty()) return
        list.forEach {
            // Every polygon gets zIndex 100, a 3dp stroke and a translucent fill of the same
            // colour.
            mapHelper.map.addPolygon(
                PolygonOptions().zIndex(100f)
                    .strokeWidth(dp2px(3))
                    .strokeColor(R.color.color_28A6FA.toColorRes())
                    .fillColor(R.color.color_28A6FA_20.toColorRes())
                    .addAll(it)
            )
        }
        // Only the first polygon sets the camera, and this replaces the earlier move to the job's
        // latLng.
        val firstGon = list[0]
        val centerPoint = getCenterPoint(firstGon)
        mapHelper.moveMap(centerPoint, 18f)
    }

    // Joins the points in list order into one 1dp polyline and marks the first and last points. A
    // null or empty list draws nothing; a single point puts both markers on the same spot.
    internal fun drawTrack(trackList: List<Track>?) {
        if (trackList.isNullOrEmpty()) return
        val track = trackList.map { LatLng(it.lat, it.lng) }
        mapView.map.addPolyline(
            PolylineOptions().zIndex(100f).width(dp2px(1)).color(R.color.color_0AE80D.toColorRes())
                .addAll(track)
        )
        // Anchor 0.5, 1 places the icon's bottom centre on the point.
        mapHelper.map.addMarker(
            MarkerOptions().position(track.first()).anchor(0.5f, 1f).icon(
                BitmapDescriptorFactory.fromBitmap(R.drawable.marker_start.toBitmap(24, 33))
            )
        )
        mapHelper.map.addMarker(
            MarkerOptions().position(track.last()).anchor(0.5f, 1f).icon(
                BitmapDescriptorFactory.fromBitmap(R.drawable.marker_end.toBitmap(24, 33))
            )
        )
    }

    // Null or empty data hides the chart and shows the empty view instead. Each key is formatted
    // as MM-dd HH:mm:ss, with the space replaced by <br> so the label splits into two lines. Any
    // value that does not parse as an Int is plotted as 0.
    internal fun initChart(chartData: List<KeyValue>?) {
        if (chartData.isNullOrEmpty()) {
            chartView.gone()
            emptyChartView.visible()
            return
        }
        // The tick interval is size / 3, so 30 points give a label on every 10th point.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Area)//图形类型
            .markerRadius(1f)//点点大小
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
            .categories(
                chartData.map { it.key.toDateStr("MM-dd HH:mm:ss").replace(" ", "<br>") }
                    .toTypedArray()
            )
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("作业深度")
                        .color(AARgb(30, 172, 99, 1f))
                        .fillColor(
                            AAGradientColor.linearGradient(
                                AALinearGradientDirection.ToBottom,
                                "rgba(30,172,99,0.7)", "rgba(30,172,99,0.3)"
                            )
                        )
                        .data(chartData.map { it.value.toIntOrNull() ?: 0 }.toTypedArray<Any>())
                )
            )
        val aaOption = aaChartModel.aa_toAAOptions()
        // textOverflow "none" is set on the x axis labels after the model is converted to options.
        aaOption.xAxis?.labels(AALabels().style(AAStyle().textOverflow("none")))
        chartView.aa_drawChartWithChartOptions(aaOption)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailResult.observe(this) {
            // On success, the returned Job replaces the stored model, so later reads see the fresh
            // data.
            parseState(it, { json ->
                mViewModel.model.set(json)
                // Uses the view model's isHongGanJi check. Other jobs get their outline drawn;
                // isHongGanJi jobs show baseTime in hours in workDepth instead.
                if (!mViewModel.isHongGanJi()) {
                    drawBounds()
                } else {
                    workDepth.text = "${json.baseTime}小时"
                }
            })
        }
        mViewModel.trackResult.observe(this) {
            parseState(it, { json ->
                drawTrack(json)
                // The track and chart are handled before the empty check, so an empty list still
                // switches to the empty-chart view.
                initChart(json.map { KeyValue(it.gdt, it.depth) })
                if (json.isEmpty()) return@parseState
                // Zero depths are dropped before averaging, so depths 0, 12 and 15 average to
                // 13.5. If every depth is zero, workDepth keeps its earlier text.
                val filter = json.filter { it.depth.toDouble() != 0.00 }
                val depthValues = filter.map { it.depth.toDouble() }
                if (depthValues.isEmpty()) return@parseState
                workDepth.text = "${depthValues.average().round45(1)}公分"
            })
        }
    }
}
