/*
 * Describes one command field with prop, name, require and check flags, value, tips and isHidden;
 * every property has a non-null default.
 */
package com.prinenor.agriculture.network.model

data class CmdField(
        val prop: String = "",
        val name: String = "",
        val require: Boolean = false,
        val check: Boolean = false,
        val value: String = "",
        val tips: String = "",
        val isHidden: Boolean = false //标识是否需要隐藏
)
