/*
 * Logging extensions where a null receiver logs an empty string and the tag defaults to the shared
 * FastJetpack constant.
 */
package com.dalsavia.fastjetpack.extend

import android.util.Log
import com.blankj.utilcode.util.LogUtils

const val TAG = "FastJetpack"

fun Any?.logJson(tag: String = TAG) {
    LogUtils.json(tag, this ?: "")
}

fun String?.logD(tag: String = TAG) {
    Log.d(tag,this?:"")
}

fun String?.logI(tag: String = TAG) {
    Log.i(tag,this?:"")
}

fun String?.logE(tag: String = TAG) {
    Log.e(tag,this?:"")
}
