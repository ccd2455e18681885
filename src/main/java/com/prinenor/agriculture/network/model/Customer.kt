/*
 * Holds a customer company's name, short name, address and id, each defaulting empty.
 */
package com.prinenor.agriculture.network.model

data class Customer(
    val companyAddress: String = "",
    val companyName: String = "",
    val companyShortName: String = "",
    val id: String = ""
)
