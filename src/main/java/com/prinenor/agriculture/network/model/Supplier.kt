package com.prinenor.agriculture.network.model

/**
 * 供应商信息对象
 *
 * @property companyId 所属公司ID
 * @property id 供应商id
 * @property supplierName 供应商名
 * @property supplierCode 供应商编号
 * @property phone 联系人电话
 * @property landline 座机号
 * @property contactsName 联系人姓名
 * @property createUserId 创建者Id
 * @property gmtCreate 创建时间
 * @property gmtModified 最后一次修改时间
 * @property modifiedUserId 最后一次修改人Id
 * @property remark 备注
 */
data class Supplier(
    val companyId: String? = null,
    val companyName: String? = null,
    val contactsName: String? = null,
    val createUserId: Any? = null,
    val gmtCreate: String? = null,
    val gmtModified: Any? = null,
    val id: String = "", // 供应商id
    val landline: String? = null,
    val modifiedUserId: Any? = null,
    val phone: String? = null, // 联系人电话
    val remark: String? = null,
    val supplierCode: String? = null,
    val supplierName: String = "", // 供应商
    val supplierType: Any? = null
)
