/*
 * Serializable list-row model in which only id and title are fixed after construction.
 */
package com.dalsavia.fastjetpack.model

import java.io.Serializable

data class Item(
    val id: String = "",
    val title: String = "",
    var subtitle: String = "",
    var icon: Any? = null,
    var url: String = "",
    var checked: Boolean = false,
    var index: Int = 0
) : Serializable
