/*
 * Exposes two app-wide UnPeekLiveData string channels for device and plot updates.
 */
package com.prinenor.agriculture.app

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object GlobalEvent {
    // 设备项更新事件
    val deviceItemUpdate = UnPeekLiveData<String>()

    // 地块项更新事件
    val boundsItemUpdate = UnPeekLiveData<String>()
}
