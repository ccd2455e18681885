/*
 * Shared top-level helpers for activities. They build photo URLs from server paths and back,
 * format numbers for display and clear cached login data. Menu children become Permission flags,
 * which screens read back from the intent or from a cached JSON map. Menu keys route to a web page
 * or a native screen, and field boundaries become AMap polygon or dashed polyline overlays. The
 * file also computes field area and turns device trees into Tree nodes. openMenuPage stores each
 * key as the "url" extra, and getMenuPermission uses that extra as its default lookup key.
 */
package com.prinenor.agriculture.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.BarUtils
import com.prinenor.agriculture.R
import com.prinenor.agriculture.agmachopr.opractivity.OprMainActivity
import com.prinenor.agriculture.model.Permission
import com.prinenor.agriculture.network.model.Bounds
import com.prinenor.agriculture.network.model.JFDevice
import com.prinenor.agriculture.network.model.MenuItem
import com.prinenor.agriculture.ui.activity.app.bounds.BoundsListActivity
import com.prinenor.agriculture.ui.activity.app.insectmonitor.InsectMonitorActivity
import com.prinenor.agriculture.ui.activity.app.install.InstallListActivity
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListActivity
import com.prinenor.agriculture.ui.activity.app.machine.MachineListActivity
import com.prinenor.agriculture.ui.activity.app.moisturemonitor.MoistureMonitorActivity
import com.prinenor.agriculture.ui.activity.app.person.PersonListActivity
import com.prinenor.agriculture.ui.activity.app.product.list.ProductListActivity
import com.prinenor.agriculture.ui.activity.app.repair.RepairListActivity
import com.prinenor.agriculture.ui.activity.app.seedmonitor.SeedMonitorActivity
import com.prinenor.agriculture.ui.activity.app.terminal.CmdSendActivity
import com.prinenor.agriculture.ui.activity.app.terminal.TerminalListActivity
import com.prinenor.agriculture.ui.activity.app.tool.ToolListActivity
import com.prinenor.agriculture.ui.activity.app.warehouse.list.WarehouseListActivity
import com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorActivity
import com.dalsavia.amap.extend.toWgs84
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.getCacheString
import com.dalsavia.fastjetpack.extend.px2dp
import com.dalsavia.fastjetpack.extend.removeCache
import com.dalsavia.fastjetpack.extend.round45
import com.dalsavia.fastjetpack.extend.toJsonObject
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.activity.WebActivity
import kotlin.math.abs
import kotlin.math.sin

//拼接照片地址为完整连接
fun String?.toPhotoUrl():String{
    // Null or empty paths give "" rather than a bare base plus "file".
    if (this.isNullOrEmpty()) return ""
    return if(this.contains("\\")){
        "${System.getProperty("agri.server", "https://photos.example/")}file${this.replace("\\","")}"
    }else{
        "${System.getProperty("agri.server", "https://photos.example/")}file$this"
    }
}

//将照片网络地址转换为缩减地址
fun String?.photoUrlToSrcUrl():String{
    if (this.isNullOrEmpty()) return ""
    // Strips every occurrence of the current base plus "file". A URL built under a different base
    // comes back unchanged.
    return this.replace("${System.getProperty("agri.server", "https://photos.example/")}file","")
}

//去除小数点后面的0(比如5.0-->5)，显示效果更直观
fun Double?.formatZero():String{
    // Zero is shown as blank, the same as null.
    if (this == null || this == 0.0) return ""
    val str = this.toString()
    // Double.toString has one dot, so only a trailing ".0" is removed: 5.0 gives "5" and 2.5 stays
    // "2.5". Scientific forms such as "1.0E7" do not end in ".0" and are returned as they are.
    return if (str.endsWith(".0")) str.replace(".0", "") else str

}

//登出
fun logout(saveInfo: Boolean = false) {
    // The token is always cleared. With saveInfo true, the stored account, password and remember
    // flag stay in the cache.
    removeCache("token")
    if (!saveInfo) {
        removeCache("account")
        removeCache("password")
        removeCache("remember")
    }
}

//获取菜单权限
fun checkMenuPermission(menuItem: MenuItem): Permission {
    // With no children, a fresh Permission with its default flags is returned.
    val permission = Permission()
    val children = menuItem.children
    if (children.isNullOrEmpty()) return permission
    // Each flag is true when at least one child has the matching index. Note that "edit" sets
    // update.
    permission.query = children.count { it.index == "search" } > 0
    permission.add = children.count { it.index == "add" } > 0
    permission.update = children.count { it.index == "edit" } > 0
    permission.delete = children.count { it.index == "delete" } > 0
    permission.cancel = children.count { it.index == "cancel" } > 0
    permission.reset = children.count { it.index == "reset" } > 0
    permission.againCalculate = children.count { it.index == "againCalculate" } > 0
    return permission
}

//获取操作权限
fun Activity.getMenuPermission(url: String? = this.intent.getStringExtra("url")): Permission {
    // A Permission passed in the intent takes precedence over the cache.
    val permission = intent.getSerializableExtra("permission")
    if (permission != null) return permission as Permission
    // Otherwise the cached "permission" string is parsed as a JSON object keyed by menu url. The
    // key defaults to the intent's "url" extra.
    val json = getCacheString("permission").toJsonObject()
    // A url with no entry gives null here, and the caller then gets a default Permission.
    val value = json.get(url) as JSONObject?
    return value?.toJavaObject(Permission::class.java) ?: Permission()
}

/**
 * Keys starting with "http" open WebActivity. Any other key is matched against fixed route names,
 * and a key that matches none of them starts nothing.
 */
fun Activity.openMenuPage(url: String, title: String = "") {
    if (url.startsWith("http")) {
        // The cached token and the status bar height, converted by px2dp, are appended as query
        // parameters.
        val realUrl =
            url + "?token=" + getCacheString("token") + "&statusHeight=" + BarUtils.getStatusBarHeight().px2dp()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("url", realUrl)
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    } else {
        val bundle = Bundle()
        // Each native screen receives the original key as "url", which getMenuPermission reads by
        // default.
        bundle.putString("url", url)
        when (url) {
            "deviceInstallApply" -> {//服务申请
                val intent = Intent(this, InstallListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "terminalManage" -> {//终端设备管理
                val intent = Intent(this, TerminalListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "terminalMaintain" -> {//终端设备参数参数部署
                val intent = Intent(this, CmdSendActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "machineManage" -> { //车载设备管理
                val intent = Intent(this, MachineListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "machineMaintain" -> {//机具参数管理
                val intent = Intent(this, OprMainActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "toolManage" -> { // 工具管理
                val intent = Intent(this, ToolListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "equipRepairManage" -> { // 车载设备维修
                val intent = Intent(this, RepairListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "personnelManage" -> { // 人员信息管理
                val intent = Intent(this, PersonListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "seedleMonitor" -> { // 苗情监测
                val intent = Intent(this, SeedMonitorActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "insectMonitor" -> { // 虫情监测
                val intent = Intent(this, InsectMonitorActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "weatherMonitor" -> { // 气象监测
                val intent = Intent(this, WeatherMonitorActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "moistureMonitor" -> {// 墒情监测
                val intent = Intent(this, MoistureMonitorActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "todayWorkCheck"->{//当日作业考勤
                // Both attendance keys open JobCheckListActivity, which receives timeType 0 here
                // and 1 for "workCheck".
                bundle.putInt("timeType",0)
                val intent = Intent(this, JobCheckListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "workCheck"->{//作业考勤管理
                bundle.putInt("timeType",1)
                val intent = Intent(this, JobCheckListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "acreManage" -> { // 地块管理
                val intent = Intent(this, BoundsListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "inputManage" -> { // 农资出入库/便捷使用
                // One warehouse list serves both directions; it receives pageType
                // PAGE_TYPE_WAREHOUSE_IN here and PAGE_TYPE_WAREHOUSE_OUT for "outputManage".
                bundle.putInt("pageType", Constant.PAGE_TYPE_WAREHOUSE_IN)
                val intent = Intent(this, WarehouseListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "outputManage" -> { // 农资出入库/便捷使用
                bundle.putInt("pageType", Constant.PAGE_TYPE_WAREHOUSE_OUT)
                val intent = Intent(this, WarehouseListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "productManage" -> { // 农药信息管理
                // ProductListActivity serves both the product list and stock query, which differ
                // only by pageType.
                bundle.putInt("pageType", Constant.PAGE_TYPE_PRODUCT_LIST)
                val intent = Intent(this, ProductListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "stockManage" -> {// 库存监控
                bundle.putInt("pageType", Constant.PAGE_TYPE_STOCK_QUERY)
                val intent = Intent(this, ProductListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
}


//地块的显示样式为多边形
fun createBoundsPolygonOptions(
    bounds: Bounds,
    hasActivity: Boolean = false,
    selected: Boolean = false
): PolygonOptions {
    // With hasActivity true, the stroke width is 0, so no outline is drawn; otherwise the outline
    // is 2dp. The selected flag swaps in the selected fill color.
    return PolygonOptions()
        .addAll(bounds.latLngList)
        .strokeWidth(if (hasActivity) 0f else 2.dp2px().toFloat())
        .strokeColor(bounds.strokeColor)
        .fillColor(if (selected) bounds.selectedFillColor else bounds.fillColor)
        .zIndex(100f)
}

//地块的样式为虚线
fun createBoundsPolylineOptions(bounds: Bounds): PolylineOptions {
    val latLngList = bounds.latLngList
    val polylineOptions = PolylineOptions()
        .addAll(latLngList)
        .add(latLngList.first())
        .width(2.dp2px().toFloat())
        .zIndex(100f)
    // Any acreType other than BOUNDS_TYPE_DRY gets the water texture.
    if (bounds.acreType == Constant.BOUNDS_TYPE_DRY) {
        polylineOptions.customTexture = BitmapDescriptorFactory.fromResource(R.mipmap.map_line_dry)
    } else {
        polylineOptions.customTexture = BitmapDescriptorFactory.fromResource(R.mipmap.map_line_water)
    }
    return polylineOptions
}

//按WGS84坐标计算多边形面积，结果乘以0.0015并保留两位小数
fun List<LatLng>.calculateAreaWgs84(): Double {
    val list = toWgs84()
    var s = 0.0
    val size = list.size
    // With fewer than three points, s stays 0 and the result is 0.0.
    if (size > 2) {
        for (i in list.indices) {
            // Spherical polygon area: each edge adds its longitude step in radians times (2 + sin
            // of both latitudes). The modulo wraps the last vertex back to the first.
            s += (list[(i + 1) % size].longitude - list[i].longitude) * (Math.PI / 180) * (2 + Math.sin(
                list[i].latitude * (Math.PI / 180)
            ) + sin(list[(i + 1) % size].latitude * (Math.PI / 180)))
        }
        // 6378137.0 is the WGS84 equatorial radius in metres, so s is now in square metres. Its
        // sign depends on vertex order.
        s = s * 6378137.0 * 6378137.0 / 2.0
    }
    // abs drops the orientation sign before scaling. For example, 1234.5 m² × 0.0015 = 1.85175,
    // which is kept to two decimals as 1.85.
    return abs(s).times(0.0015).round45(2).toDouble()
}

//机具类型转树形节点
 fun jfDeviceToTree(treeList: ArrayList<Tree>, device: JFDevice){
     val id = device.id
     val label = device.label
     val iconId = device.getIconId()
     val deviceId = device.deviceId
     // Only nodes carrying a deviceId are checkable, and that id is stored as the node's data for
     // later lookup.
     val isLeafNode = !deviceId.isNullOrEmpty()
     val newTree = Tree(id, label, checkable = isLeafNode, children = arrayListOf(), icon = iconId, data = deviceId)
     treeList.add(newTree)
     device.children?.forEach {
         // 递归调用添加子节点
         it.pageType = device.pageType
         // The node's children was set to a new list just above, so the !! assertion holds. Nodes
         // are added parent first, in preorder.
         jfDeviceToTree(newTree.children!!, it)
     }
}
