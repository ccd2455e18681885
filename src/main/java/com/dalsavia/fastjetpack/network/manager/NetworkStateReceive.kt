/*
 * Turns connectivity broadcasts into NetState values on the shared NetworkStateManager live data,
 * and publishes only when the connection state really changes. Each broadcast after the first
 * starts an async availability check. Its callback reads NetworkUtils.isConnected() and compares
 * the result with the last published value before writing a new one.
 */
package com.dalsavia.fastjetpack.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.blankj.utilcode.util.NetworkUtils

class NetworkStateReceive : BroadcastReceiver() {
    /**
     * Stays true until the first connectivity broadcast has passed, so that broadcast publishes
     * nothing.
     */
    var isInit = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // Ignores the first broadcast, so only later connectivity changes are reported.
            if (!isInit) {
                NetworkUtils.isAvailableAsync { isNetworkAvailable ->
                    if (!NetworkUtils.isConnected()) {
                        // 网络断开,发出网络断开通知
                        if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                            // Publishes false only on a change from connected to disconnected. For
                            // example, a current value of true while offline sets false, and a
                            // current value of false does nothing.
                            if (NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess) {
                                NetworkStateManager.instance.mNetworkStateCallback.setValue(
                                    NetState(
                                        false
                                    )
                                )
                            }
                        } else {
                            // With no state yet, the first observed state is published without a
                            // comparison.
                            NetworkStateManager.instance.mNetworkStateCallback.setValue(NetState(false))
                        }
                    } else {
                        // 网络恢复，发出恢复通知
                        if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                            // Mirrors the offline case: true is published only when the last value
                            // was false.
                            if (!NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess) {
                                NetworkStateManager.instance.mNetworkStateCallback.setValue(
                                    NetState(
                                        true
                                    )
                                )
                            }
                        } else {
                            // NetState() defaults isSuccess to true.
                            NetworkStateManager.instance.mNetworkStateCallback.setValue(NetState())
                        }
                    }
                }
            }
            // Cleared after the first matching broadcast whether or not it was handled, so every
            // later one reaches the check.
            isInit = false
        }
    }
}
