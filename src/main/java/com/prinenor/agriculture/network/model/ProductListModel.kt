/*
 * Pairs a product type name with a nullable, mutable list of Product items.
 */
package com.prinenor.agriculture.network.model

data class ProductListModel(
        val productTypeName :String ="",
        val list:MutableList<Product> ?= null
)
