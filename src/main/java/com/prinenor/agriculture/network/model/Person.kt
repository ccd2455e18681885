/*
 * Holds one person's account record: identity, login, company, contact, role and custom-status
 * fields. Every field has a default, so an instance can be built with no arguments.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

/**
 * Fields typed Any? take a value of any type. Role data is kept three ways: as a nullable list of
 * ids, as a string and as a name.
 */
data class Person(
    val compIds: Any? = null,
    val companyId: String = "",
    val companyName: String = "",
    val contactNumber: Any? = null,
    val createUserId: String? = null,
    val gmtCreate: String? = null,
    val gmtModified: Any? = null,
    val id: String = "",
    val menuIds: Any? = null,
    val mobile: String = "",
    val modifiedUserId: Any? = null,
    val name: String = "",
    val password: String? = null,
    val passwordOld: Any? = null,
    val remark: String? = null,
    val roleIdBak: String ?= null,
    val roleIds: List<String>? = null,
    val roleIdsStr: String = "",
    val roleName: String = "",
    val roleSign: Any? = null,
    val statusCustomData: Int ?= null,
    val statusCustomMenu: Int ?= null,
    val username: String = ""
) : Serializable
