/*
 * One dated image URL for a device, with every field required.
 */
package com.prinenor.agriculture.network.model

data class SeedlePhoto(
    val deviceId: String,
    val date: String,
    val imageUrl: String
)
