package com.dalsavia.fastjetpack.model

/**
 * @Description Permission
 */
data class Permission(
    val name: String = "",
    val describe: String = "",
    val permission: List<String>
)
