/*
 * Keeps seventeen Boolean flags, all defaulting to true, and sixteen Int counts, defaulting to 0,
 * each count paired with the flag before it. Callers read and write the properties directly;
 * updateStatusAll is the only bulk operation and affects flags alone.
 */
package com.prinenor.agriculture.model

/**
 * Being a data class with var properties, equals, hashCode and copy cover all thirty-three fields,
 * so mutating an instance while it is a key in a hash-based collection changes its hash.
 */
data class MapMenuStatus(
        var tljOnline: Boolean = true,
        var tljOnlineCount: Int = 0,
        var tljOffline: Boolean = true,
        var tljOfflineCount: Int = 0,
        var hgjOnline: Boolean = true,
        var hgjOnlineCount: Int = 0,
        var hgjOffline: Boolean = true,
        var hgjOfflineCount: Int = 0,
        var zdjsOnline: Boolean = true,
        var zdjsOnlineCount: Int = 0,
        var zdjsOffline: Boolean = true,
        var zdjsOfflineCount: Int = 0,
        var cyjOnline: Boolean = true,
        var cyjOnlineCount: Int = 0,
        var cyjOffline: Boolean = true,
        var cyjOfflineCount: Int = 0,
        var lkOnline: Boolean = true,
        var lkOnlineCount: Int = 0,
        var lkOffline: Boolean = true,
        var lkOfflineCount: Int = 0,
        var llcOnline: Boolean = true,
        var llcOnlineCount: Int = 0,
        var llcOffline: Boolean = true,
        var llcOfflineCount: Int = 0,
        var camera: Boolean = true,
        var cameraCount: Int = 0,
        var sensor: Boolean = true,
        var sensorCount: Int = 0,
        var dryBounds: Boolean = true,
        var dryBoundsCount: Int = 0,
        var waterBounds: Boolean = true,
        var waterBoundsCount: Int = 0,
        var activityBounds: Boolean = true
){
    // Sets every visibility flag at once; the counts are left unchanged.
    fun updateStatusAll(checked: Boolean) {
        tljOnline = checked
        tljOffline = checked
        hgjOnline = checked
        hgjOffline = checked
        zdjsOnline = checked
        zdjsOffline = checked
        cyjOnline = checked
        cyjOffline = checked
        lkOnline = checked
        lkOffline = checked
        llcOnline = checked
        llcOffline = checked
        camera = checked
        sensor = checked
        dryBounds = checked
        waterBounds = checked
        // activityBounds is the one flag with no paired count, so nothing beside it needs
        // resetting.
        activityBounds = checked
    }
}
