/*
 * Holds one warehouse entry with its company; the four non-null fields default to empty strings,
 * and the rest default to null.
 */
package com.prinenor.agriculture.network.model

data class Warehouse(
        val companyId: String = "",
        val companyName: String = "",
        val createUserId: Any? = null,
        val director: String? = null,
        val directorName: String? = null,
        val gmtCreate: String? = null,
        val gmtModified: Any? = null,
        val id: String = "",
        val modifiedUserId: Any? = null,
        val remark: String? = null,
        val warehouseCode: String? = null,
        val warehouseName: String=""
)
