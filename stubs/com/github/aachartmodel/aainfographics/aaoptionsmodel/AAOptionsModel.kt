// Stand-in for AAChartCore-Kotlin's option parts (com.github.aachartmodel.aainfographics.aaoptionsmodel): x axis,
// legend, labels, text style and tooltip, kept as set.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AAXAxis(val categories: Array<String>?) {
    var labels: AALabels? = null

    fun labels(prop: AALabels) = apply { labels = prop }
}

class AALegend {
    var verticalAlign: String? = null
}

class AALabels {
    var style: AAStyle? = null

    fun style(prop: AAStyle) = apply { style = prop }
}

class AAStyle {
    var textOverflow: String? = null

    fun textOverflow(prop: String) = apply { textOverflow = prop }
}

class AATooltip {
    var pointFormatter: String? = null

    fun pointFormatter(prop: String) = apply { pointFormatter = prop }
}
