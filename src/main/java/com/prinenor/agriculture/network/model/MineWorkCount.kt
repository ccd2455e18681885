/*
 * Carries day, month and year work counts as strings.
 */
package com.prinenor.agriculture.network.model

data class MineWorkCount(
    val day: String = "",
    val month: String = "",
    val year: String = ""
)
