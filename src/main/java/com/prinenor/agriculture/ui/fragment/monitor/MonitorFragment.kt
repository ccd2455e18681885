/*
 * Shows one monitored weather measure, picked by the page type in the arguments, as a multi-series
 * line chart above a list of per-sensor statistics. After the view is set up, a caller pushes data
 * through initChart and then either initWeatherStatistics or initMoistureStatistics. initChart
 * builds the chart options and keeps them in chartOption. It draws them at once only for the
 * temperature page or once a chart has already been drawn. For other pages, onHiddenChanged draws
 * the stored options the first time the fragment is shown, and chartDrawn makes sure that deferred
 * draw happens only once.
 */
package com.prinenor.agriculture.ui.fragment.monitor

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.databinding.FragmentMonitorBinding
import com.prinenor.agriculture.databinding.ItemWeatherMonitorBinding
import com.prinenor.agriculture.network.model.WeatherData
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AARgb
import com.dalsavia.fastjetpack.base.BaseFragment
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toJson
import com.dalsavia.fastjetpack.extend.toJsonObject
import com.dalsavia.fastjetpack.model.KeyValue

/**
 * The page type, icon and title are kept in the arguments, so the system can recreate the
 * fragment through the constructor without arguments.
 */
class MonitorFragment() : BaseFragment<BaseViewModel, FragmentMonitorBinding>() {

    constructor(pageType: Int, icon: Int, title: String) : this() {
        arguments = bundleOf("pageType" to pageType, "icon" to icon, "title" to title)
    }

    /**
     * These getters read the arguments on every access. requireArguments throws if the fragment
     * was created without arguments, so only the three-argument constructor or a system-restored
     * instance can use them. A missing title becomes an empty string.
     */
    val pageType get() = requireArguments().getInt("pageType")
    val icon get() = requireArguments().getInt("icon")
    val title get() = requireArguments().getString("title").orEmpty()

    /**
     * Holds the most recently built options so a deferred draw in onHiddenChanged can use data
     * that arrived while the fragment was hidden.
     */
    private var chartOption: AAOptions? = null
    /**
     * Set to true by the first draw. After that, every initChart call redraws immediately instead
     * of waiting to be shown.
     */
    private var chartDrawn = false
    /**
     * Series line colours, chosen by series index modulo the list size. The seventh series (index
     * 6) reuses the first colour.
     */
    private val lineColorRgbList = arrayListOf(
        AARgb(30, 172, 99),
        AARgb(254, 179, 123),
        AARgb(78, 167, 249),
        AARgb(169, 120, 208),
        AARgb(125, 254, 123),
        AARgb(218, 244, 255)
    )
    /**
     * The same six colours in hex, in the same order as lineColorRgbList. The tooltip dot for
     * series i therefore matches that series' line colour.
     */
    private val lineColor16List = arrayListOf(
        "#1EAC63",
        "#FEB37B",
        "#4EA7F9",
        "#A978D0",
        "#7DFE7B",
        "#DAF4FF"
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.iconView.setImageResource(icon)
        mDatabind.titleView.text = title
        // One-pixel divider lines. Every row model is a JSONObject, so the adapter needs only one
        // item type.
        mDatabind.listView.linear().divider {
            setDivider(1, true)
            setColor(R.color.divider.toColorRes())
        }.setup {
            addType<JSONObject>(R.layout.item_weather_monitor)
            onBind {
                // Caches the item binding on the holder, so bind() runs only once per recycled
                // view and later binds reuse it.
                val binding = if (viewBinding == null) {
                    ItemWeatherMonitorBinding.bind(itemView).also {
                        viewBinding = it
                    }
                } else {
                    viewBinding as ItemWeatherMonitorBinding
                }
                // Every page fills the same five views, but each reads its own key set: max, min,
                // avg and range of that measure. The range value goes into the view named lowest.
                // If pageType matches none of these branches, the row is left unbound.
                when (pageType) {
                    Constant.PAGE_TYPE_MONITOR_WEN_DU -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxTemperature")
                        binding.min.text = v.getString("minTemperature")
                        binding.avg.text = v.getString("avgTemperature")
                        binding.lowest.text = v.getString("rangeTemperature")
                    }

                    Constant.PAGE_TYPE_MONITOR_SHI_DU -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxHumidity")
                        binding.min.text = v.getString("minHumidity")
                        binding.avg.text = v.getString("avgHumidity")
                        binding.lowest.text = v.getString("rangeHumidity")
                    }

                    Constant.PAGE_TYPE_MONITOR_QI_YA -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxPressure")
                        binding.min.text = v.getString("minPressure")
                        binding.avg.text = v.getString("avgPressure")
                        binding.lowest.text = v.getString("rangePressure")
                    }

                    Constant.PAGE_TYPE_MONITOR_JIANG_YU_LIANG -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxRainfall")
                        binding.min.text = v.getString("minRainfall")
                        binding.avg.text = v.getString("avgRainfall")
                        binding.lowest.text = v.getString("rangeRainfall")
                    }

                    Constant.PAGE_TYPE_MONITOR_GUANG_ZHAO -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxIllumination")
                        binding.min.text = v.getString("minIllumination")
                        binding.avg.text = v.getString("avgIllumination")
                        binding.lowest.text = v.getString("rangeIllumination")
                    }

                    Constant.PAGE_TYPE_MONITOR_FENG_LI -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxWindSpeed")
                        binding.min.text = v.getString("minWindSpeed")
                        binding.avg.text = v.getString("avgWindSpeed")
                        binding.lowest.text = v.getString("rangeWindSpeed")
                    }

                    Constant.PAGE_TYPE_MONITOR_DAO_DIAN_LV -> {
                        val v = getModel<JSONObject>()
                        binding.name.text = v.getString("name")
                        binding.max.text = v.getString("maxConductivity")
                        binding.min.text = v.getString("minConductivity")
                        binding.avg.text = v.getString("avgConductivity")
                        binding.lowest.text = v.getString("rangeConductivity")
                    }
                }
            }
        }
    }

    /**
     * Each inner list of chartData is one series of key/value points. names and windDirection are
     * matched to series by position, and units is appended to every tooltip value.
     */
    fun initChart(
        chartData: List<List<KeyValue>>?,
        names: List<String>? = null,
        units: String = "",
        windDirection: List<List<String>>? = null
    ) {
        // A null or empty list hides the chart and shows the empty placeholder instead.
        // chartOption keeps the previous options.
        if (chartData.isNullOrEmpty()) {
            mDatabind.chartView.gone()
            mDatabind.emptyChartView.visible()
            return
        }
        mDatabind.chartView.visible()
        mDatabind.emptyChartView.gone()
        val seriesList = ArrayList<Any>(chartData.size)
        chartData.forEachIndexed { index, data ->
            val n = index + 1
            seriesList.add(
                AASeriesElement()
                    .name(names?.get(index) ?: "传感器${n}")
                    .color(lineColorRgbList[index % lineColorRgbList.size])
                    .data(
                        data.map {
                            // Values that don't parse as numbers go to the chart as an empty
                            // string instead of a Double. For example, "12.5" becomes 12.5 and
                            // "--" becomes "".
                            return@map it.value.toDoubleOrNull() ?: ""
                        }.toTypedArray()
                    ).tooltip(
                        AATooltip().pointFormatter(
                            """
                    function () {
                        var windDirectionArr = "${windDirection?.get(index)?.joinToString(",") ?: ""}";
                        var value = this.y;
                        var index = this.x;
                        var direction = windDirectionArr ? ('(' + windDirectionArr.split(',')[index] + ')') : '';
                        return '<span style=\"color: ${lineColor16List[index % lineColor16List.size]}; font-size: 12px;\">●</span>' + ' <b>' + this.series.name + '</b>: ' + value + ' ${units}' + direction;
                    }
                """.trimIndent()
                        )
                    )
            )
        }
        val model = AAChartModel()
            .chartType(AAChartType.Line)
            .markerRadius(1f)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .xAxisGridLineWidth(0f)
            .yAxisLineWidth(1f)
            .yAxisGridLineWidth(0.5f)
            .backgroundColor(Color.WHITE)
            .yAxisTitle("")
            .yAxisAllowDecimals(false)
            .categories(chartData[0].map { it.key }.toTypedArray())
            .series(seriesList.toTypedArray())
        // The generated options are adjusted after conversion: the legend moves to the top, and
        // x-axis labels are not truncated with an ellipsis.
        val options = model.aa_toAAOptions()
        options.legend?.verticalAlign = "top"
        options.xAxis?.labels(AALabels().style(AAStyle().textOverflow("none")))
        chartOption = options
        // The temperature page draws right away. Other pages only store their options here until
        // they are first shown, unless they have already been drawn once.
        if (chartDrawn || pageType == Constant.PAGE_TYPE_MONITOR_WEN_DU) {
            chartDrawn = true
            mDatabind.chartView.aa_drawChartWithChartOptions(chartOption!!)
        }
    }

    /**
     * Show/hide transactions call this. On the first show after options exist, it performs the
     * deferred draw. A later show does nothing because chartDrawn is already true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !chartDrawn && chartOption != null) {
            chartDrawn = true
            mDatabind.chartView.aa_drawChartWithChartOptions(chartOption!!)
        }
    }

    fun initWeatherStatistics(statisticsData: WeatherData, names: List<String>?) {
        // Picks the value list for the current page's measure. An unknown page type falls back to
        // temperature.
        val list = when (pageType) {
            Constant.PAGE_TYPE_MONITOR_WEN_DU -> statisticsData.temperature.values
            Constant.PAGE_TYPE_MONITOR_SHI_DU -> statisticsData.humidity.values
            Constant.PAGE_TYPE_MONITOR_QI_YA -> statisticsData.pressure.values
            Constant.PAGE_TYPE_MONITOR_JIANG_YU_LIANG -> statisticsData.rainfall.values
            Constant.PAGE_TYPE_MONITOR_GUANG_ZHAO -> statisticsData.illumination.values
            Constant.PAGE_TYPE_MONITOR_FENG_LI -> statisticsData.windSpeed.values
            Constant.PAGE_TYPE_MONITOR_DAO_DIAN_LV -> statisticsData.conductivity.values
            else -> statisticsData.temperature.values
        }
        mDatabind.listView.setModels(
            list.mapIndexed { index, it ->
                return@mapIndexed it.toJson().toJsonObject().apply {
                    names?.get(index)?.also { put("name", it) } ?: put("name", "")
                }
            }
        )
    }

    /**
     * Only the first value of the chosen measure is used. Its serialized form is parsed as a JSON
     * array of objects, and each element becomes a row. Rows here get no added "name", so they
     * show whatever name the element itself carries.
     */
    fun initMoistureStatistics(statisticsData: WeatherData) {
        // Only temperature, humidity and conductivity have their own branch. Every other page type
        // uses temperature.
        val moistureData = when (pageType) {
            Constant.PAGE_TYPE_MONITOR_WEN_DU -> {
                statisticsData.temperature.values.firstOrNull()
            }

            Constant.PAGE_TYPE_MONITOR_SHI_DU -> {
                statisticsData.humidity.values.firstOrNull()
            }

            Constant.PAGE_TYPE_MONITOR_DAO_DIAN_LV -> {
                statisticsData.conductivity.values.firstOrNull()
            }

            else -> {
                statisticsData.temperature.values.firstOrNull()
            }
        }
        // When the chosen list is empty, firstOrNull gives null and null is passed to setModels.
        mDatabind.listView.setModels(moistureData?.let {
            JSON.parseArray(
                it.toJson(),
                JSONObject::class.java
            )
        })
    }

}
