// Stand-in for AAChartCore-Kotlin's AAOptions (com.github.aachartmodel.aainfographics.aachartcreator): what a chart
// view draws.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis

class AAOptions(val chartModel: AAChartModel, var xAxis: AAXAxis?, var legend: AALegend?)
