/*
 * Holds a date string and a nullable list of Product entries.
 */
package com.prinenor.agriculture.network.model

data class InOutWarehouseModel(
    val date: String = "",
    val list: List<Product>? = null
)
