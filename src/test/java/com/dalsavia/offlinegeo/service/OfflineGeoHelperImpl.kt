package com.dalsavia.offlinegeo.service

import android.content.Context
import com.dalsavia.amap.location.offlinegeo.OfflineGeoHelper
import com.dalsavia.amap.location.offlinegeo.OfflineLocationInfo

/** The offline-geocoding plugin LocationHelper.enableOfflineGeo loads by name, for the tests: every point lies in "离线市". */
class OfflineGeoHelperImpl : OfflineGeoHelper {
    override fun getAddressAsync(context: Context, lat: Double, lng: Double, onResult: (OfflineLocationInfo) -> Unit) =
        onResult(OfflineLocationInfo("中国", "离线省", "离线市", "离线区", "离线路1号", lat, lng))
}
