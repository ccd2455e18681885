/*
 * Parsed outcome of an update check; its defaults describe the no-update case.
 */
package com.dalsavia.fastjetpack.network.upgrade.prinenor

data class CheckResult(
    val hasUpdate: Boolean = false, //true表示有更新
    val forceUpdate: Boolean = false,
    val downloadUrl: String = "",
    val errorMsg: String = "当前已是最新版本"
)
