/*
 * Wraps a server reply of code, message and payload for the base response type, and judges success
 * by the code. Code 0 succeeds; 400 logs out and opens the login screen; any other code toasts the
 * message. Subclasses override showErrorMsg to change or drop that toast.
 */
package com.prinenor.agriculture.network.response

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.prinenor.agriculture.app.logout
import com.prinenor.agriculture.ui.activity.user.login.LoginActivity
import com.dalsavia.fastjetpack.extend.lastFinishToActivityTime
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.network.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ApiResponse<T>(val code: Int, val msg: String="", val data: T) : BaseResponse<T>() {
    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg

    /**
     * Each call has side effects, so calling it twice on a failing code repeats the logout,
     * navigation or toast.
     */
    override fun isSuccess() =
        when (code) {
            0 -> true
            400 -> {
                logout(true)
                if (System.currentTimeMillis() - lastFinishToActivityTime>=1000){//防止多个接口同时返回400导致跳转login界面打开多个
                    lastFinishToActivityTime = System.currentTimeMillis()
                    ActivityUtils.getTopActivity()?.run {
                        // Clear-task with new-task empties the back stack, so login becomes the
                        // only activity.
                        startActivity(Intent(this, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
                    }
                }
                GlobalScope.launch {//500毫秒后弹toast显示错误信息
                    delay(500)
                    showErrorMsg()
                }
                false
            }
            else -> {
                showErrorMsg()
                false
            }
        }

    open fun showErrorMsg() {
        showToast(responseMsg)
    }

}
