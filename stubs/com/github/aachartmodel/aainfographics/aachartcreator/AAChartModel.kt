// Stand-in for AAChartCore-Kotlin's AAChartModel (com.github.aachartmodel.aainfographics.aachartcreator): the chart
// settings, categories and series the app chains onto it, and aa_toAAOptions() which turns them into AAOptions.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis

class AAChartModel {
    /**
     * Starts as null in this stub, while the library's model starts with a line chart.
     */
    var chartType: AAChartType? = null
    var markerRadius: Float? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var markerSymbol: AAChartSymbolType? = null
    var xAxisGridLineWidth: Float? = null
    var yAxisLineWidth: Float? = null
    var yAxisGridLineWidth: Float? = null
    var xAxisTickInterval: Int? = null
    var backgroundColor: Any? = null
    var legendEnabled: Boolean? = null
    var yAxisTitle: String? = null
    var yAxisAllowDecimals: Boolean? = null
    var categories: Array<String>? = null
    var series: Array<Any>? = null

    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun markerRadius(prop: Float) = apply { markerRadius = prop }
    fun markerSymbolStyle(prop: AAChartSymbolStyleType) = apply { markerSymbolStyle = prop }
    fun markerSymbol(prop: AAChartSymbolType) = apply { markerSymbol = prop }
    fun xAxisGridLineWidth(prop: Float) = apply { xAxisGridLineWidth = prop }
    fun yAxisLineWidth(prop: Float) = apply { yAxisLineWidth = prop }
    fun yAxisGridLineWidth(prop: Float) = apply { yAxisGridLineWidth = prop }
    fun xAxisTickInterval(prop: Int) = apply { xAxisTickInterval = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun yAxisAllowDecimals(prop: Boolean) = apply { yAxisAllowDecimals = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
}

/** The options a chart view draws: the model, its categories on the x axis, and a legend unless disabled. */
fun AAChartModel.aa_toAAOptions(): AAOptions = AAOptions(
    chartModel = this,
    xAxis = AAXAxis(categories),
    legend = if (legendEnabled == false) null else AALegend(),
)
