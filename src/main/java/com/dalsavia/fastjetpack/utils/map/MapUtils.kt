/*
 * Checks which of three fixed map apps are installed, lets the user pick one from a bottom list,
 * and starts navigation to a destination in that app. The installed-app lookup feeds the bottom
 * list, and each chosen label calls one launcher. That launcher builds an app-specific URI and
 * starts it from the top activity.
 */
package com.dalsavia.fastjetpack.utils.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.dalsavia.fastjetpack.base.appContext
import com.dalsavia.fastjetpack.extend.showToast

/**
 * description 地图相关常用工具
 */
//获取手机里已安装的地图APP
fun getInstalledMapAppList(): Map<String, String> = mapOf(
    "百度地图" to "com.baidu.BaiduMap",
    "高德地图" to "com.autonavi.minimap",
    "腾讯地图" to "com.tencent.map"
)
    .let { mapsList ->
        //获取手机已安装的功能
        val mapAppList = HashMap<String, String>()
        mapsList.forEach { entry ->
            try {
                // getApplicationInfo throws when the package is absent, so only installed packages
                // reach the copy below.
                appContext.packageManager.getApplicationInfo(entry.value, 0).run {
                    mapAppList[entry.key] = entry.value
                }
            } catch (e: Exception) {
                //未安装该地图APP
            }
        }
        // Returned as a HashMap, so the list order shown to the user need not follow the
        // declaration order above.
        mapAppList
    }

//显示BottomSheet，选择跳转到那个地图
fun showMapAppBottomSheet(
    context: Context,
    endLat: Double,
    endLng: Double,
    endName: String? = null
) {
    val installedMapAppList = getInstalledMapAppList()

    //手机未安装任何地图APP
    if (installedMapAppList.isEmpty()) {
        showToast("您的手机未安装任何第三方地图APP")
        // With no map app installed, the popup is never built.
        return
    }

    // The selected label picks the launcher, so the names in the when branches must match the map
    // keys exactly; position is unused.
    XPopup.Builder(context)
        .asBottomList(
            "",
            installedMapAppList.keys.toTypedArray(),
        ) { position, text ->
            when (text) {
                "百度地图" -> openBaiduMap(endLat, endLng, endName)
                "高德地图" -> openGaodeMap(endLat, endLng, endName)
                "腾讯地图" -> openTencentMap(endLat, endLng, endName)
            }
        }

        .show()

}

//拉起百度地图导航
private fun openBaiduMap(
    endLat: Double,
    endLng: Double,
    endName: String? = null
) = with(
    Uri.parse(
        "baidumap://map/direction?" +
                "coord_type=gcj02&mode=driving&src=${AppUtils.getAppPackageName()}&destination=${
                    endName?.let { "name:${Uri.encode(endName)}|latlng:${endLat},${endLng}" }
                        ?: "${endLat},${endLng}"
                }"
    )
) {
    // The URI uses gcj02 coordinates; with a name it sends name:X|latlng:30.1,120.2, and without
    // one it sends just 30.1,120.2.
    ActivityUtils.getTopActivity().startActivity(
        Intent().setData(
            this
        )
    )
}

//拉起高德地图导航
private fun openGaodeMap(
    endLat: Double,
    endLng: Double,
    endName: String? = null
) = with(
    Uri.parse(
        "amapuri://route/plan/?dlat=${endLat}&dlon=${endLng}&dname=${Uri.encode(endName ?: "")}&dev=0&t=0"
    )
) {
    // A null endName is sent as an empty dname.
    ActivityUtils.getTopActivity().startActivity(
        Intent(Intent.ACTION_VIEW, this)
            .addCategory(Intent.CATEGORY_DEFAULT)
    )
}

//拉起腾讯地图导航
private fun openTencentMap(
    endLat: Double,
    endLng: Double,
    endName: String? = null
) = with(
    Uri.parse(
        "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=${Uri.encode(endName ?: "")}&tocoord=${endLat},${endLng}&referer=YOUR_TENCENT_MAP_KEY"
    )
) {
    // Routing starts from CurrentLocation, and a null endName gives an empty to value.
    ActivityUtils.getTopActivity().startActivity(
        Intent().setData(
            this
        )
    )
}
