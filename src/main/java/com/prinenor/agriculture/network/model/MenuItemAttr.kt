/*
 * Holds a menu item's icon and URL, both empty by default.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

data class MenuItemAttr(
    val icon: String = "",
    val url: String = ""
) : Serializable
