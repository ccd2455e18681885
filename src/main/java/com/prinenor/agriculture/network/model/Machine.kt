/*
 * Holds one machine record from the network layer, with a default for every field so a record
 * missing any of them still constructs. It derives a map cluster icon resource from the numeric
 * type code.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import java.io.Serializable

/**
 * Fields typed Any? take whatever value the parser supplies. Absent nullable fields stay null and
 * String fields become empty. machineType defaults to 0, which reaches the fallback icon unless
 * one of the constants equals 0.
 */
data class Machine(
    val channelNum: String? = null,
    val companyId: String = "",
    val companyName: String = "",
    val createUserId: String? = null,
    val gmtCreate: String? = null,
    val gmtModified: Any? = null,
    val id: String = "",
    val identificationCodes: Any? = null,
    val identificationStr: Any? = null,
    val installTime: Any? = null,
    val installUserName: Any? = null,
    val machineModel: String? = null,
    val machinePic: List<Photo>? = null,
    val machinePicStr: Any? = null,
    val machineStatus: Int? = null,
    val machineType: Int = 0,
    val machineTypeName: String = "",
    val modifiedUserId: Any? = null,
    val numberPlate: String = "",
    val orderStatus: Any? = null,
    val ownerContactNumber: Any? = null,
    val ownerName: Any? = null,
    val personUserId: String = "",
    val personUserName: String = "",
    val simCardNumber: String? = null,
    val terminalCode: String? = null,
    val terminalModel: Int? = null,
    val terminalModelName: String? = null,
    val terminalNo: String? = null,
    val userMobile: String? = null,
    val conf: JSONObject? = null,
    val onlineState: Int = 0,
    val onlineStateName: String = ""
) : Serializable {
    /**
     * Map cluster icon for the machine type; unknown types use the vehicle icon.
     */
    val icon: Int
        get() = when (machineType) {
            // This case returns the same icon as the else branch, so its result matches the
            // fallback.
            Constant.MACHINE_TYPE_TUOLAJI -> R.mipmap.map_cluster_vehicle_online
            Constant.MACHINE_TYPE_HONGGANJI -> R.mipmap.map_cluster_hgj_online
            Constant.MACHINE_TYPE_ZIDONGJIASHIYI -> R.mipmap.map_cluster_zdjs_online
            Constant.MACHINE_TYPE_CHAYANGJI -> R.mipmap.map_cluster_cyj_online
            // Every branch returns an online-style icon, and onlineState is never consulted here.
            Constant.MACHINE_TYPE_LENGKU -> R.mipmap.map_cluster_lk_online
            Constant.MACHINE_TYPE_LENGLIANCHE -> R.mipmap.map_cluster_llc_online
            else -> R.mipmap.map_cluster_vehicle_online
        }
}
