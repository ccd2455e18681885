// Stand-in for AAChartCore-Kotlin's AASeriesElement (com.github.aachartmodel.aainfographics.aachartcreator): one series.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip

/**
 * Keeps five of the library's series fields; there is no type, marker or line width.
 */
class AASeriesElement {
    var name: String? = null
    var color: Any? = null
    var fillColor: Any? = null
    var data: Array<Any>? = null
    var tooltip: AATooltip? = null

    fun name(prop: String) = apply { name = prop }
    fun color(prop: Any) = apply { color = prop }
    fun fillColor(prop: Any) = apply { fillColor = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
    fun tooltip(prop: AATooltip) = apply { tooltip = prop }
}
