package com.prinenor.agriculture.network.model

import java.io.Serializable

/**
 * Every field defaults to empty or 0, so an instance can be built without arguments.
 */
data class DeviceNo(
    val companyId: String = "",//所属公司id
    val companyName: String = "",//所属公司名称
    val companyAddress: String = "",//所属公司地址
    val machineType: Int = 0,//机具类型
    val machineTypeName: String = "",//机具类型名称
    val numberPlate: String = "",//车牌号
    val simCardNumber: String = "",//卡号
    val terminalModel: Int = 0,//终端型号
    val terminalModelName: String = "",//终端型号名称
    val terminalNo: String = ""//设备号
) : Serializable
