/*
 * Holds one repair record as a Serializable data class, with a default for every field, so a
 * missing value becomes an empty string, null, false, 0 or a status of -1. Its helpers turn stored
 * time strings into two-line display text and map the numeric status to a color resource id.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.R
import java.io.Serializable

data class Repair(
    val acceptanceTime: String = "",
    val acceptanceUserId: String? = null,
    val acceptanceUserName: String? = null,
    val address: String = "",
    val companyId: String? = null,
    val createUserId: String? = null,
    val gmtCreate: String = "",
    val gmtModified: Any? = null,
    val hasLogistics: Boolean = false,
    val id: String = "",
    val logisticsCompany: String = "",
    val logisticsOrder: String = "",
    val logisticsPhoto: JSONObject? = null,
    val maintenanceCheckId: Any? = null,
    val maintenanceCheckList: List<Any>? = null,
    val maintenanceJson: JSONObject? = null,
    val maintenanceOpinion: String = "",
    val maintenanceType: Int = 0,
    val maintenanceTypeName: String = "",
    val maintenanceUserName: String = "",
    val modifiedUserId: Any? = null,
    val phone: String = "",
    val remark: Any? = null,
    val status: Int = -1,
    val statusName: String = "",
    val terminalId: String = "",
    val maintenanceTime: String = "",
    val customAcceptanceTime: String = "",
    val endTime: String = ""
):Serializable{

    /**
     * Every space becomes a newline, so "date time" splits across two lines; an empty value stays
     * empty.
     */
    fun submitTimeFormat(): String {
        return maintenanceTime.replace(" ", "\n")
    }

    fun acceptTimeFormat(): String {
        return customAcceptanceTime.replace(" ", "\n")
    }

    /**
     * Uses the same split on endTime.
     */
    fun finishTimeFormat(): String {
        return endTime.replace(" ", "\n")
    }

    /**
     * Returns a resource id rather than a resolved color; statuses 1 and 2 share one id, while the
     * default -1 and any value outside 0 to 3 fall through to color_A8A8A8.
     */
    fun statusColor(): Int {
        val color: Int
        when (status) {
            0 ->
                color = R.color.color_FF8A00
            1 ->
                color = R.color.color_3388FF
            2 ->
                color = R.color.color_3388FF
            3 ->
                color = R.color.color_1EAC63
            else ->
                color = R.color.color_A8A8A8
        }
        return color
    }
}
