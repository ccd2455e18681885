package com.prinenor.agriculture.network.model

//升级版本实体类
data class CmdUpgradeVersion(
    val name:String = "",//版本名称
    val value:String = "",//版本值
    val remark:String = ""//版本描述
)
