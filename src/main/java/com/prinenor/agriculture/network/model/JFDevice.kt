/*
 * Tree node for an organisation or a device, with optional child nodes. getIconId chooses a mipmap
 * icon from type, pageType and, for seed pages, the online flag in state.
 */
package com.prinenor.agriculture.network.model

import com.alibaba.fastjson.JSONObject
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant

data class JFDevice(
    val id :String,
    val label :String,
    val deviceId :String?,
    val state :JSONObject?,
    val type:Int = 0,
    var pageType :Int = 0,
    val children :List<JFDevice>?
){

    fun getIconId():Int{
        when(type){
            Constant.ORG_TYPE_HE_ZUO_SHE ->return R.mipmap.icon_hezuoshe
            Constant.ORG_TYPE_DEVICE -> {
                when(pageType){
                    // Only an online value of true gives the online icon; a null state or flag
                    // counts as offline.
                    Constant.PAGE_TYPE_SEED -> return if (this.state?.getBoolean("online") == true) R.mipmap.icon_camera_online else R.mipmap.icon_camera_offline
                    Constant.PAGE_TYPE_WEATHER -> return R.mipmap.icon_weather_green
                    Constant.PAGE_TYPE_MOISTURE -> return R.mipmap.icon_moisture
                    Constant.PAGE_TYPE_INSECT -> return R.mipmap.icon_insect_green
                }
            }
        }
        // Used for any other type, and for a device whose pageType matches none of the four pages.
        return R.mipmap.icon_diqu
    }
}
