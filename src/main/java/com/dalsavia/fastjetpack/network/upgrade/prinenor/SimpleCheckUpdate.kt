/*
 * Checks a server for a newer app version and can walk the user through downloading and installing
 * it. init stores the endpoint and the parser and must run before checkUpdate. checkUpdate posts
 * to that endpoint, hands the body to the parser and reports through the returned LiveData whether
 * an update exists. When autoUpdate is on, a found update opens a confirm popup; confirming
 * downloads the file with a progress dialog and then starts installation. The optional token is
 * sent as a header on both the check and the download.
 */
package com.dalsavia.fastjetpack.network.upgrade.prinenor

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.model.KeyValue
import java.io.File

/**
 * 一种简单的检查更新api
 * 请求url如果需要token，需要在外面拿到token，调用checkUpdate的时候，传入token。
 */
object SimpleCheckUpdate {
    private var url: String = ""
    /**
     * Folder the downloaded package is written into; no file name is passed to FileCallback.
     */
    private var filePath = PathUtils.getExternalAppCachePath() + "/upgrade"
    /**
     * Without a parser, every response becomes the default CheckResult, so hasUpdate is false and
     * no popup ever appears.
     */
    private var resultCallback:ICheckUpdateResult ?= null

    fun init(url:String, resultCallback:ICheckUpdateResult? = null)
    {
        this.url = url
        this.resultCallback = resultCallback
    }


    fun checkUpdate(
        context: Context,
        autoUpdate: Boolean = true,
        showToast:Boolean = false, //是否显示没有更新内容或检查失败的提示
        forceUpdate: Boolean = false,
        token: KeyValue? = null
    ): MutableLiveData<Boolean> {
        // Set by whichever callback fires. It is true only when the parser reports an update, and
        // false on an empty body, when there is no update, or on a request error.
        val liveData = MutableLiveData<Boolean>()
        val request = OkGo.post<String>(url)
        if (token != null) {
            request.headers(token!!.key, token!!.value)
        }
        request.execute(object :StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                if (response == null || response.body().isNullOrEmpty()) {
                    liveData.value = false
                    return
                }
                val checkResult  = resultCallback?.parseResult(response.body()) ?: CheckResult()
                liveData.value = checkResult.hasUpdate
                // With showToast on, the parser's errorMsg is shown, which by default says the app
                // is already current.
                if (!checkResult.hasUpdate) {
                    if (showToast) {
                        showToast(checkResult.errorMsg)
                    }
                    return
                }
                if (autoUpdate) {
                    showUpdatePopup(context, checkResult, token)
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                liveData.value = false
                if (showToast) {
                    showToast("检查更新失败")
                }
            }
        })
        return liveData
    }

    /**
     * 显示更新提示框
     */
    private fun showUpdatePopup(
        context: Context,
        checkResult: CheckResult,
        token: KeyValue? = null
    ) {
        val builder = XPopup.Builder(context)
        // A forced update turns off dismissal by back press and outside touch, and the last
        // asConfirm argument hides the cancel button, so confirming is the only way out.
        if (checkResult.forceUpdate) {
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
        }
        builder
            .asConfirm(
                "",
                if (checkResult.forceUpdate) "检测到新版本，点击确定进行升级" else "检测到新版本，是否立即更新？",
                "取消",
                "确定",
                {
                    downloadAndInstall(context, checkResult, token)
                },
                null,
                checkResult.forceUpdate
            )
            .show()
    }

    /**
     * 下载并安装
     */
    private fun downloadAndInstall(
        context: Context,
        checkResult: CheckResult,
        token: KeyValue? = null
    ) {
        // Without a download URL, confirming does nothing further.
        if (checkResult.downloadUrl.isNullOrEmpty()) {
            return
        }
        // The dialog cannot be cancelled by the user, so it stays up until the download succeeds
        // or fails.
        val dialog = ProgressDialog(context, android.R.style.Theme_Material_Light_Dialog)
        dialog.setMessage("文件下载中")
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        val request = OkGo.post<File>(checkResult.downloadUrl)
        if (token != null) {
            request.headers(token!!.key, token!!.value)
        }
        request.execute(object:FileCallback(filePath, null){
            override fun onSuccess(response: Response<File>?) {
                dialog.setMessage("文件下载成功")
                showToast("文件下载成功")
                // On a forced update the dialog is left showing, which keeps the app blocked while
                // the installer opens.
                if (!checkResult.forceUpdate) {
                    dialog.dismiss()
                }
                response?.body()?.let {
                    AppUtils.installApp(it)
                }
            }

            override fun downloadProgress(progress: Progress) {
                // fraction runs from 0 to 1, so 0.42 becomes 42 on the dialog's default 0 to 100
                // bar.
                dialog.progress = (progress.fraction * 100).toInt()
            }

            override fun onError(response: Response<File>?) {
                super.onError(response)
                dialog.dismiss()
                showToast("文件下载失败")
            }
        })
    }
}
