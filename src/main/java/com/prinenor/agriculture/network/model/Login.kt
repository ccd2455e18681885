package com.prinenor.agriculture.network.model

/**
 * Every field defaults to an empty string, so callers compare against empty rather than null.
 */
data class Login(
    val id: String = "", //主键
    val name: String = "", //账号名称
    val mobile: String = "", //手机
    val username: String = "", //用户名
    val companyName: String = "", //公司名称
    val token: String = "", //访问令牌
)
