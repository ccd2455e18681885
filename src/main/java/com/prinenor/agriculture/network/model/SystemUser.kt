/*
 * Holds one account record as an immutable value, grouping identity, company, department, role,
 * credential and timestamp fields, nearly all optional.
 */
package com.prinenor.agriculture.network.model

/**
 * Every parameter has a default, so an instance can be built from any subset of fields; only name
 * and userId are non-null and default to empty strings, and the Any? fields accept values of any
 * type.
 */
data class SystemUser(
    val a: Any? = null,
    val compIds: Any? = null,
    val companyId: String? = null,
    val companyName: String? = null,
    val deptId:String? = null,
    val deptName: Any? = null,
    val email: String? = null,
    val endTime: String? = null,
    val gmtCreate: Long? = null,
    val gmtModified: Long? = null,
    val menuIds: Any? = null,
    val mobile: String? = null,
    val name: String = "",
    val password: String? = null,
    val passwordOld: Any? = null,
    val photo: Any? = null,
    val roleId: Any? = null,
    val roleIdBak: String? = null,
    val roleIds: List<Any>? = null,
    val roleIdsStr: String? = null,
    val roleName: Any? = null,
    val secretKey: String? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val statusCustomData: Int? = null,
    val statusCustomMenu: Int? = null,
    val userId: String = "",
    val userIdCreate: String? = null,
    val username: String? = null
)
