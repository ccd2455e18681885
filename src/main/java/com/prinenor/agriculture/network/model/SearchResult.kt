/*
 * Describes one search hit and maps it to map icons and a secondary info line. The type field
 * picks the branch: plot results choose an icon by acreType and show the address, while machine
 * results choose an icon by machineType. Every result other than a plot shows its terminal number
 * instead of an address. Being Serializable lets a whole hit be passed wherever serialization is
 * required.
 */
package com.prinenor.agriculture.network.model

import androidx.annotation.DrawableRes
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import java.io.Serializable

data class SearchResult(
    var id: String = "",
    val name: String = "",
    var type: Int = 0,// 1.地块;2.作业机械;3.摄像头;4.传感器
    val terminalNo: String = "",
    val terminalCode: String = "",
    val address: String = "",
    val machineType: Int = 0,
    val acreType: Int = 0//0旱田 1水田
) : Serializable {

    /**
     * Recomputed on every read, so changing the mutable type changes the icon; any unmatched type
     * or subtype falls back to search_result.
     */
    val iconId: Int
        get() = when (type) {
            Constant.OBJECT_TYPE_BOUNDS -> {
                //acreType   //0旱田  1水田
                when (acreType) {
                    Constant.BOUNDS_TYPE_DRY -> R.mipmap.map_cluster_bounds_dry
                    Constant.BOUNDS_TYPE_WATER -> R.mipmap.map_cluster_bounds_water
                    else -> R.mipmap.search_result
                }
            }
            Constant.OBJECT_TYPE_MACHINE -> {
                when (machineType) {
                    Constant.MACHINE_TYPE_TUOLAJI -> R.mipmap.map_cluster_vehicle_online
                    Constant.MACHINE_TYPE_HONGGANJI -> R.mipmap.map_cluster_hgj_online
                    Constant.MACHINE_TYPE_ZIDONGJIASHIYI -> R.mipmap.map_cluster_zdjs_online
                    Constant.MACHINE_TYPE_CHAYANGJI -> R.mipmap.map_cluster_cyj_online
                    Constant.MACHINE_TYPE_LENGKU -> R.mipmap.map_cluster_lk_online
                    Constant.MACHINE_TYPE_LENGLIANCHE -> R.mipmap.map_cluster_llc_online
                    else -> R.mipmap.search_result
                }
            }
            Constant.OBJECT_TYPE_CAMERA -> R.mipmap.map_cluster_camera
            Constant.OBJECT_TYPE_SENSOR -> R.mipmap.map_cluster_sensor
            else -> R.mipmap.search_result
        }

    /**
     * Address icon for plots, ID icon for every other type.
     */
    @DrawableRes
    fun getInfoIconId() = if (type == Constant.OBJECT_TYPE_BOUNDS) R.mipmap.icon_address else R.mipmap.icon_id

    /**
     * Example: terminalNo "T1" with terminalCode "C2" gives "T1（C2）"; an empty code drops the
     * full-width parentheses.
     */
    fun getInfoText(): String = if (type == Constant.OBJECT_TYPE_BOUNDS) address else "$terminalNo${if (terminalCode.isNotEmpty()) "（$terminalCode）" else ""}"
}
