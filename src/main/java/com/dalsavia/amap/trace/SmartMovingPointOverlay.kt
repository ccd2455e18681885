/*
 * Subclasses AMap's MovingPointOverlay, handing the map and point overlay straight to its
 * constructor and adding a setEnableRotate method.
 */
package com.dalsavia.amap.trace

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BasePointOverlay
import com.amap.api.maps.utils.overlay.MovingPointOverlay

class SmartMovingPointOverlay(aMap: AMap, overlay: BasePointOverlay) :
    MovingPointOverlay(aMap, overlay) {

    fun setEnableRotate(enable: Boolean) {
    }
}
