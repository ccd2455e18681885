/*
 * Lets the user pick one of the installed supported map apps from a bottom sheet and opens it to
 * plan a route to a given point. getInstalledMapAppList keeps only installed apps,
 * showMapAppBottomSheet lists their labels, and the picked label selects a private opener that
 * builds that app's URI and starts it from the current top activity.
 */
package com.dalsavia.fastjetpack.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.dalsavia.fastjetpack.extend.showToast

fun getInstalledMapAppList():Map<String, String> = mapOf(
    "百度地图" to "com.baidu.BaiduMap", // 百度地图
    "高德地图" to "com.autonavi.minimap", // 高德地图
    "腾讯地图" to "com.tencent.map" // 腾讯地图
).filter {
    // Keeps an entry only if its package is installed; mapOf and filter keep insertion order, so
    // the sheet always lists apps in this fixed order.
    AppUtils.isAppInstalled(it.value)
}

fun showMapAppBottomSheet(
    context: Context,
    endLat:Double,
    endLng:Double,
    endName:String? = null
) {
    // 获取手机上已安装的地图APP列表
    val appMap = getInstalledMapAppList();
    // If no supported app is installed, only a toast is shown and no sheet opens.
    if (appMap.isEmpty()) {
       showToast("您的手机未安装任何第三方地图APP")
        return
    }

    // The sheet shows the map keys and the callback matches on that text, so renaming a key in
    // getInstalledMapAppList needs the same change here.
    XPopup.Builder(context)
        .asBottomList("",
            appMap.keys.toTypedArray()) { position, text ->
            when (text) {
                "百度地图" -> {
                    openBaiduMap(endLat, endLng, endName)
                }
                "高德地图" -> {
                    openGaodeMap(endLat, endLng, endName)
                }
                "腾讯地图" -> {
                    openTencentMap(endLat, endLng, endName)
                }
            }
        }
        .show()
}

// 打开百度地图进行路径规划
private fun openBaiduMap(endLat:Double, endLng:Double, endName:String? = null) {
    // With a name, destination becomes name:<encoded>|latlng:lat,lng; without one, lat 39.9 and
    // lng 116.4 give just 39.9,116.4.
    val uri = Uri.parse("baidumap://map/direction?" +
            "coord_type=gcj02&mode=driving" + // 导航模式为驾车
            "&src=" + AppUtils.getAppPackageName() + // 使用包名作为src参数
            "&destination=" + (endName?.let { "name:${Uri.encode(it)}|latlng:$endLat,$endLng" } ?: "$endLat,$endLng"))
    val intent = Intent().setData(uri)
    ActivityUtils.getTopActivity().startActivity(intent)
}
// 打开高德地图进行路径规划
private fun openGaodeMap(endLat: Double,endLng: Double,endName: String? = null) {
    // A null name is sent as an empty dname.
    val uri = Uri.parse("amapuri://route/plan/?dlat=$endLat&dlon=$endLng&dname=${Uri.encode(endName ?: "")}&dev=0&t=0")
    val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_DEFAULT)
    ActivityUtils.getTopActivity().startActivity(intent)
}
// 打开腾讯地图进行路径规划
private fun openTencentMap(endLat: Double,endLng: Double,endName: String? = null) {
    val uri = Uri.parse("qqmap://map/routeplan?type=drive" +
            "&fromcoord=CurrentLocation" +
            "&to=${Uri.encode(endName ?: "")}" +
            "&tocoord=$endLat,$endLng" +
            "&referer=YOUR_TENCENT_MAP_KEY")
    val intent = Intent().setData(uri)
    ActivityUtils.getTopActivity().startActivity(intent)
}
