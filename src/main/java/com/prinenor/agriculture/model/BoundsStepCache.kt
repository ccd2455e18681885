package com.prinenor.agriculture.model

import com.amap.api.maps.model.LatLng

/**
 * desc   : 记录每一步点击的点
 */
data class BoundsStepCache(
    val pointLatLngList: List<LatLng>, // 添加的点
    val dragBindingPosition: Int = -1 // 该操作前是拖拽哪个点, -1代表没有
)
