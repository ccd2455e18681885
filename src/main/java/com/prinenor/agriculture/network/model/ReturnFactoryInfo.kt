/*
 * Return delivery address, phone and recipient, each defaulting to an empty string.
 */
package com.prinenor.agriculture.network.model

data class ReturnFactoryInfo(
    val deliveryAddress: String = "",
    val phone: String = "",
    val recipient: String = ""
)
