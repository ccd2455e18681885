/*
 * Holds one process-wide live data of NetState, which the receiver writes and UI code observes.
 */
package com.dalsavia.fastjetpack.network.manager

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 网络状态观察者
 */
class NetworkStateManager private constructor() {

    /**
     * Stays null until the first state is published, and writers compare against the current value
     * so the same state is not sent twice.
     */
    val mNetworkStateCallback = UnPeekLiveData<NetState>();

    /**
     * The synchronized lazy block runs once, on first access, even when several threads reach it
     * together.
     */
    companion object {
        /**
         * 获取单例(懒加载 + 同步加锁)
         */
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }

}
