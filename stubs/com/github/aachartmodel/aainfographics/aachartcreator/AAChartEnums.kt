// Stand-in for AAChartCore-Kotlin's chart enums (com.github.aachartmodel.aainfographics.aachartcreator): chart type,
// marker symbol and marker style, each with its Highcharts name.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) { Area("area"), Line("line") }

enum class AAChartSymbolType(val value: String) { Circle("circle") }

enum class AAChartSymbolStyleType(val value: String) { InnerBlank("innerBlank") }
