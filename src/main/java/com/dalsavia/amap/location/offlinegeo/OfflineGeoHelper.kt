/*
 * Contract for resolving a latitude and longitude to address details, delivered through a
 * callback.
 */
package com.dalsavia.amap.location.offlinegeo

import android.content.Context

/**
 * 地址逆向描述
 */
interface OfflineGeoHelper {
    fun getAddressAsync(context: Context, lat: Double, lng: Double, onResult:((OfflineLocationInfo) -> Unit))


}
