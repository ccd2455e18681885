package com.dalsavia.fastjetpack.network.upgrade.prinenor

/**
 * @description: 新版本实体
 */
data class PrineNorUpgradeInfo(
    val appKey: String = "",
    val buildNumber: String = "",
    val createBy: Any? = null,
    val createTime: String = "",
    val downloadCount: String = "",
    val filePath: String = "",
    val fileSize: String = "",
    val forceUpdate: Int = 0,
    val icon: String = "",
    val id: String = "",
    val name: String = "",
    val packageName: String = "",
    val remark: Any? = null,
    val sortField: Any? = null,
    val updateBy: Any? = null,
    val updateTime: Any? = null,
    var versionCode: Int = 0,
    val versionName: String = "",
    val versionUpdateNote: String? = null
)
