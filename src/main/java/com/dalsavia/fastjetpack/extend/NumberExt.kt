package com.dalsavia.fastjetpack.extend

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

fun Double?.roundDown(num: Int): String {
    var round = "0"
    if (this != null) {
        // A null receiver gives "0". The dropped digits are cut off, not rounded. String.format
        // uses the default locale, so the separator may not be a dot.
        round = String.format("%.${num}f", BigDecimal.valueOf(this).setScale(num, RoundingMode.DOWN))
    }
    return round
}

fun Float?.roundDown(num: Int): String {
    var round = "0"
    if (this != null) {
        round = toDouble().roundDown(num)
    }
    return round
}

fun Double?.round45(num: Int): String {
    if (this == null) {
        return "0"
    }
    // Always rounds to two decimals first, half up: 0.125 gives 13, so 0.13. NaN throws here.
    val formatValue = (this * 100).roundToInt()
    val value = formatValue / 100.0
    return String.format("%.${num}f", value)
}

fun Float?.round45(num: Int): String {
    var round = "0"
    if (this != null) {
        round = toDouble().round45(num)
    }
    return round
}
