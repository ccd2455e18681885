/*
 * Holds one terminal record as a plain data class; every property has a default, so a Terminal can
 * be built with no arguments, and Serializable lets Java serialization write it whole.
 */
package com.prinenor.agriculture.network.model

import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover every constructor property, including the var ones, so
 * changing a var changes equality. Java serialization throws if an Any? property holds a
 * non-serializable object.
 */
data class Terminal(
    val appVersionNumber: String = "",
    var channelNum: String = "",
    var companyId: String = "",
    var companyName: String = "",
    val companyShortName: Any? = null,
    val createUserId: String? = null,
    val fontVersionNumber: String = "",
    val gmtCreate: Long? = null,
    val gmtModified: Any? = null,
    val id: String = "",
    val isInstall: Any? = null,
    val isInstallName: Any? = null,
    val isSim: Any? = null,
    val machineId: String = "",
    val machinePic: Any? = null,
    val machineType: Any? = null,
    val manufacturer: Any? = null,
    val mcuVersionNumber: String = "",
    val modifiedUserId: Any? = null,
    var numberPlate: String = "",
    val orderStatus: Any? = null,
    val orderTerminalId: Any? = null,
    var simCardNumber: String = "",
    val simEndTime: Any? = null,
    val terminalAgent: Any? = null,
    var terminalCode: String = "",
    var terminalModel: Int = 0,
    var terminalModelName: String = "",
    var terminalNo: String = "",
    var remark: String = ""
) : Serializable
