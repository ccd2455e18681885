/*
 * Counts install applications submitted, passed and rejected, each defaulting to zero.
 */
package com.prinenor.agriculture.network.model

data class DeviceInstallApplyCount(
    val submit:Int = 0,//提交
    val pass:Int = 0,//通过
    val reject:Int = 0//驳回
)
