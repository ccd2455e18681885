/*
 * Receives the vehicle list and splits it into online and offline lists for each of six machine
 * types, stored on the fragment. It then writes the total and online figures into the bound views
 * and copies all twelve list sizes into the map menu. Finally it marks vehicle data as loaded and
 * asks the fragment to recenter and redraw the map.
 */
package com.prinenor.agriculture.ui.fragment.map

import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.model.Vehicle

class MapFragmentVehicleListObserver(private val mapFragment: MapFragment) :
    (List<Vehicle>) -> Unit {
    override fun invoke(it: List<Vehicle>) {
        mapFragment.vehicleList = it
        // A vehicle is online only when onlineState is 1 and offline only when it is 0. Any other
        // state, or a machineType outside the six constants, lands in no list.
        mapFragment.tljOnlineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 1 && i.machineType == Constant.MACHINE_TYPE_TUOLAJI }
        mapFragment.tljOfflineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 0 && i.machineType == Constant.MACHINE_TYPE_TUOLAJI }
        mapFragment.hgjOnlineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 1 && i.machineType == Constant.MACHINE_TYPE_HONGGANJI }
        mapFragment.hgjOfflineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 0 && i.machineType == Constant.MACHINE_TYPE_HONGGANJI }
        mapFragment.zdjsOnlineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 1 && i.machineType == Constant.MACHINE_TYPE_ZIDONGJIASHIYI }
        mapFragment.zdjsOfflineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 0 && i.machineType == Constant.MACHINE_TYPE_ZIDONGJIASHIYI }
        mapFragment.cyjOnlineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 1 && i.machineType == Constant.MACHINE_TYPE_CHAYANGJI }
        mapFragment.cyjOfflineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 0 && i.machineType == Constant.MACHINE_TYPE_CHAYANGJI }
        mapFragment.lkOnlineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 1 && i.machineType == Constant.MACHINE_TYPE_LENGKU }
        mapFragment.lkOfflineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 0 && i.machineType == Constant.MACHINE_TYPE_LENGKU }
        mapFragment.llcOnlineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 1 && i.machineType == Constant.MACHINE_TYPE_LENGLIANCHE }
        mapFragment.llcOfflineList =
            mapFragment.vehicleList?.filter { i -> i.onlineState == 0 && i.machineType == Constant.MACHINE_TYPE_LENGLIANCHE }
        // Total counts every vehicle, so it can exceed the sum of the per-type lists: for 5
        // vehicles where one has another machineType, total shows 5 while the typed lists hold 4.
        mapFragment.mDatabind.total.text = (mapFragment.vehicleList?.size ?: 0).toString()
        // Online counts onlineState 1 across all types, read from the argument rather than from
        // the per-type lists.
        mapFragment.mDatabind.online.text = it.count { i -> i.onlineState == 1 }.toString()
        // The menu status object is changed in place and then passed back to updateMenuStatus. The
        // ?: 0 fallbacks cover the nullable list types.
        mapFragment.mapMenuPopup.menuStatus.also { menuStatus ->
            menuStatus.tljOnlineCount = mapFragment.tljOnlineList?.size ?: 0
            menuStatus.tljOfflineCount = mapFragment.tljOfflineList?.size ?: 0
            menuStatus.hgjOnlineCount = mapFragment.hgjOnlineList?.size ?: 0
            menuStatus.hgjOfflineCount = mapFragment.hgjOfflineList?.size ?: 0
            menuStatus.zdjsOnlineCount = mapFragment.zdjsOnlineList?.size ?: 0
            menuStatus.zdjsOfflineCount = mapFragment.zdjsOfflineList?.size ?: 0
            menuStatus.cyjOnlineCount = mapFragment.cyjOnlineList?.size ?: 0
            menuStatus.cyjOfflineCount = mapFragment.cyjOfflineList?.size ?: 0
            menuStatus.lkOnlineCount = mapFragment.lkOnlineList?.size ?: 0
            menuStatus.lkOfflineCount = mapFragment.lkOfflineList?.size ?: 0
            menuStatus.llcOnlineCount = mapFragment.llcOnlineList?.size ?: 0
            menuStatus.llcOfflineCount = mapFragment.llcOfflineList?.size ?: 0
        }.let {
            mapFragment.mapMenuPopup.updateMenuStatus(it)
        }
        // These steps end the same way as the bounds observer, and prepareUpdateMap is also called
        // by the other-device observer.
        mapFragment.vehicleDataLoaded = true
        mapFragment.initMoveMapToCenter()
        mapFragment.prepareUpdateMap()
    }

}
