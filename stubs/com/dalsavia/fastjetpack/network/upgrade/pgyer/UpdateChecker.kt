// Stand-in for the Pgyer (app distribution service) SDK's update checker. PgyerCheckUpdate names it
// without an import, so it sits in that package. No service is reached: check() answers with the
// version a test or setting offers through UpdateChecker.offered, or with an error when none is.
package com.dalsavia.fastjetpack.network.upgrade.pgyer

import android.os.Handler
import android.os.Looper

class UpdateChecker(val apiKey: String) {

    class UpdateInfo(
        val buildVersionNo: String,
        val buildVersion: String,
        val buildUpdateDescription: String?,
        val downloadURL: String?,
        val needForceUpdate: Boolean
    )

    interface Callback {
        fun result(updateInfo: UpdateInfo)
        fun error(message: String)
    }

    fun check(appKey: String, buildVersion: String?, buildBuildVersion: String?, channelKey: String?, callback: Callback) {
        Handler(Looper.getMainLooper()).post {
            offered?.let { callback.result(it) } ?: callback.error("no version offered")
        }
    }

    companion object {
        /** The version the service offers; null means the check fails. */
        @JvmStatic
        var offered: UpdateInfo? = null
    }
}
