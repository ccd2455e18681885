package com.prinenor.agriculture.network.model

/**
 * 菜单
 */
data class HomeMenu(
    val gmtCreate: String = "",
    val gmtModified: String = "",
    val icon: String = "",
    val menuId: String = "",
    val name: String = "",
    val orderNum: Int = 0,
    val parentId: String = "",
    val parentName: Any? = null,
    val perms: String = "",
    val type: Int = 0,
    val url: String = ""
)
