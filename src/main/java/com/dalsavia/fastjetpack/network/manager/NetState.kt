/*
 * Carries one network status flag, which is true when the network is connected.
 */
package com.dalsavia.fastjetpack.network.manager

class NetState(
    var isSuccess: Boolean = true //网络状态
)
