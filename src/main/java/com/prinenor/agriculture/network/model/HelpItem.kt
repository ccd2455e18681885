/*
 * Holds one help entry, with a default for every field, so absent values become empty strings,
 * zero, false or null.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

/**
 * Serializable lets whole instances be passed as Java objects; title and checked are the only
 * mutable fields.
 */
data class HelpItem(
    val createUserId: String = "",
    val createUserName: Any? = null,
    val gmtCreate: String = "",
    val gmtModified: String = "",
    val id: String = "",
    val isDel: Int = 0,
    val modifiedUserId: Any? = null,
    val publicTime: Any? = null,
    val remark: Any? = null,
    val text: String = "",
    var title: String = "",
    val type: Int = 0,
    var checked: Boolean = false
) : Serializable {
}
