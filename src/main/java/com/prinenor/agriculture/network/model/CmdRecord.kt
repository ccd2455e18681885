/*
 * Holds one device command record with empty or zero defaults, and maps its status to a color
 * resource.
 */
package com.prinenor.agriculture.network.model

import com.prinenor.agriculture.R

data class CmdRecord(
    val companyName: String = "",
    val createUserName: String = "",
    val deviceNo: String = "",
    val distributeTime: String = "",
    val failReason: String = "",
    val orderContent: String = "",
    val orderName: String = "",
    val orderType: String = "",
    val responseResult: String = "",//返回结果
    val responseTime: String = "",
    val status: Int = 0,
    val statusName: String = "",
    val terminalCode: String = "",
    val userId: String = "",
    val vehicleNum: String = ""//车牌号
) {
    fun getStatusColor():Int{
        // Statuses 1, 3 and 4 share the theme color, 0 has its own, and any other value, such as
        // 2, falls to the else branch.
        return when(status){
            1,3,4-> R.color.theme
            0-> R.color.color_3388FF
            else->R.color.color_EA5757
        }
    }
}
