/*
 * Data model for one batch record: its batch number, manufacture date, stock count and the
 * warehouse holding it.
 */
package com.prinenor.agriculture.network.model

/**
 * Most fields are typed Any? and default to null, so their values go unchecked; strings default to
 * empty, productId to null and stock to 0.
 */
data class BatchNumber(
        val batchId: Any? = null,
        val batchNo: String = "",
        val createUserId: Any? = null,
        val gmtCreate: Any? = null,
        val gmtModified: Any? = null,
        val id: String = "",
        val isStockAlarm: Any? = null,
        val isWarrantyAlarm: Any? = null,
        val manufactureDate: String = "",
        val modifiedUserId: Any? = null,
        val productCode: Any? = null,
        val productId: String? = null,
        val productName: Any? = null,
        val productTypeName: Any? = null,
        val purchasePrice: Any? = null,
        val salePrice: Any? = null,
        val stock: Int = 0,
        val supplierId: Any? = null,
        val supplierName: Any? = null,
        val unit: Any? = null,
        val warehouseId: String = "",
        val warehouseName: String = ""
)
