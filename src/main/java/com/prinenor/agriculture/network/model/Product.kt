/*
 * Holds one product record from the network layer: catalogue details, alarm settings, batch data
 * and stock-movement figures. Defaults let missing fields still build a usable object. The member
 * functions turn raw fields into display text, such as photo URLs, price and unit labels, on/off
 * words for the alarm flags, and a quantity chosen by the mutable isInWarehouse flag. It is
 * Serializable, and its three var flags can change after it is built.
 */
package com.prinenor.agriculture.network.model

import com.prinenor.agriculture.app.formatZero
import com.prinenor.agriculture.app.toPhotoUrl
import java.io.Serializable

/**
 * 描述：货物实体类
 */
data class Product(
        val alarmId: String? = null,
        val companyId: String = "",
        val companyName: String = "",
        val earlyWarning: Int = 0,
        val gmtCreate: String? = null,
        val gmtModified: String? = null,
        val id: String = "",
        val isStockAlarm: Int = 0,
        val isWarrantyAlarm: Int = 0,
        val msgSource: String? = null,
        val msgSourceList: List<String>? = null,
        val msgSourceName: List<String>? = null,
        val parentProductType: Int? = null,
        val pic: List<Photo>? = null,
        val productCode: String = "",
        val productName: String = "",
        val productType: Int = 0,
        val productTypeName: String = "",
        val purchasePrice: Double = 0.0,
        val remark: String = "",
        val salePrice: Double = 0.0,
        val stockWarning: Int = 0,
        val supplierId: String = "",
        val supplierName: String = "",
        val unitId: Int = 0,
        val unit: String = "",
        val userIdStr: String? = null,
        val userIds: List<String>? = null,
        val usersName: List<String>? = null,
        val warrantyPeriod: Int = 0,  // 质保期数
        val balanceQuantity: Int = 0, // 结余数量
        val inboundQuantity: Int = 0, // 入库数量
        val outboundQuantity: Int = 0,// 出库数量
        val productionDate: String = "", // 生产日期
        val stockChangeDate: String = "",// 出入库时间
        val stockChangeType: Int = 0,
        val stockChangeTypeName: String = "",
        val stockChangeUser: String = "",
        val stockChangeUserName: String = "",
        val type: Int = 0,
        val unitPrice: Double = 0.0,
        val batchId: String = "",
        val batchNo: String = "",
        val createUserId: String = "",
        val manufactureDate: String = "",
        val modifiedUserId: String = "",
        val productId: String = "",
        val stock: Int = 0,
        val supplierCode: String = "",
        val warehouseId: String = "",
        val warehouseName: String = "",
        var isInWarehouse: Boolean = true,
        var hasUpdatePermission: Boolean = false,
        var hasDeletePermission: Boolean = false
) : Serializable {

    // Returns an empty string when there are no photos. Unlike the second and third slots, a null
    // or empty first path still goes to toPhotoUrl.
    fun photo1UrlFormat() = if (pic.isNullOrEmpty()) "" else pic!![0].path.toPhotoUrl()
    // The checks short-circuit, so with only one photo the size test returns "" before pic[1] is
    // read. The third slot uses the same guard.
    fun photo2UrlFormat() = if (pic.isNullOrEmpty() || (pic!!.size < 2) || pic!![1].path.isNullOrEmpty()) "" else pic!![1].path.toPhotoUrl()
    fun photo3UrlFormat() = if (pic.isNullOrEmpty() || (pic!!.size < 3) || pic!![2].path.isNullOrEmpty()) "" else pic!![2].path.toPhotoUrl()
    fun remarkFormat() = if (remark.isEmpty()) "暂无备注" else remark
    // A zero price shows as blank. Any other value becomes formatZero's text followed by 元.
    fun priceFormat(value: Double) = if (value == 0.0) "" else "${value.formatZero()}元"
    fun dayFormat(value: Int) = "${value}日"
    fun monthFormat(value: Int) = "${value}月"
    // Only the value 1 reads as 开, and any other number, 2 included, reads as 关.
    // showQuantityAlarmInfo treats every positive value as on.
    fun quantityAlarmSwitchText() = if (isWarrantyAlarm == 1) "开" else "关"
    fun stockAlarmSwitchText() = if (isStockAlarm == 1) "开" else "关"
    // Joins stockWarning and unit with no space, so 10 and 箱 give "10箱".
    fun stockFormat() = "$stockWarning$unit"
    fun messageChannelFormat(): String = msgSourceName?.joinToString(",") ?: ""
    fun stringFormat(value: Number?) = value?.toString() ?: ""
    // True when either alarm flag is positive, so the message channels show while at least one
    // alarm is active.
    fun showMsgChannel() = isWarrantyAlarm > 0 || isStockAlarm > 0
    fun showQuantityAlarmInfo() = isWarrantyAlarm > 0
    fun showStockAlarmInfo() = isStockAlarm > 0
    // Uses inboundQuantity while isInWarehouse is true, which is the default, and otherwise
    // outboundQuantity. For example, false with outboundQuantity 5 gives "5".
    fun stockCountFormat() = (if (isInWarehouse) inboundQuantity else outboundQuantity).toString()
}
