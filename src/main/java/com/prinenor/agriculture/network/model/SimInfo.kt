/*
 * SIM card status and data usage; every field is nullable and defaults to null, so absent values
 * stay null.
 */
package com.prinenor.agriculture.network.model

data class SimInfo(
    val accountStatus: String? = null,
    val active: Boolean? = null,
    val activeDate: String? = null,
    val carrier: String? = null,
    val exceedData: String? = null,
    val expiryDate: String? = null,
    val iccid: String? = null,
    val remainData: String? = null,
    val totalData: String? = null
)
