// Stand-in for AAChartCore-Kotlin's AAChartView (com.github.aachartmodel.aainfographics.aachartcreator): a plain View
// that keeps the options it was last asked to draw; it draws nothing (the real view renders them in a WebView).
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var options: AAOptions? = null

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
    }
}
