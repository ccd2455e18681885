// Stand-in for AAChartCore-Kotlin's colour tools (com.github.aachartmodel.aainfographics.aatools): CSS colour strings
// and a linear gradient description.
package com.github.aachartmodel.aainfographics.aatools

fun AARgb(red: Int, green: Int, blue: Int, alpha: Float = 1f): String = "rgba($red,$green,$blue,$alpha)"

enum class AALinearGradientDirection(val x1: Int, val y1: Int, val x2: Int, val y2: Int) { ToBottom(0, 0, 0, 1) }

object AAGradientColor {
    /** The gradient's end points (fractions of the box) and its two colour stops. */
    fun linearGradient(direction: AALinearGradientDirection, startColor: String, endColor: String): Map<String, Any> =
        mapOf(
            "linearGradient" to mapOf("x1" to direction.x1, "y1" to direction.y1, "x2" to direction.x2, "y2" to direction.y2),
            "stops" to arrayOf(arrayOf(0, startColor), arrayOf(1, endColor)),
        )
}
