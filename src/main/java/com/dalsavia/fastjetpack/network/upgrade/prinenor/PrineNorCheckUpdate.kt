/*
 * Asks a server for the latest app version, offers the update to the user, then downloads and
 * installs the APK. checkUpdate fetches the version info. When its versionCode is above the
 * installed one, showUpdatePopup shows a confirm dialog, and its confirm action reports a download
 * count and then runs downloadApkAndInstall. All URLs are built from baseApi, and the check URL
 * carries a channel key only after init has run. Forced updates hide the cancel button and keep
 * the progress dialog on screen after the download.
 */
package com.dalsavia.fastjetpack.network.upgrade.prinenor

import android.app.Activity
import android.app.ProgressDialog
import android.view.Gravity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.dalsavia.fastjetpack.callback.SimpleXPopupCallback
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toJsonObject
import com.dalsavia.fastjetpack.ui.popup.ConfirmPopup

import java.io.File

/**
 * @description: 检测版本更新接口,下载并安装新版本apk
 */
object PrineNorCheckUpdate {

    /**
     * Uses the system property when it is set, otherwise the default. Trimming the trailing slash
     * stops double slashes when paths that start with "/" are appended.
     */
    private var baseApi = System.getProperty("agri.server", "https://upgrade.example/prod-api/").trimEnd('/')
    /**
     * Ends with an empty channelKey query value until init appends the key.
     */
    private var checkUpdateApi =
        baseApi + "/appManagement/channel/getAppVersion?channelKey="
    private var downloadCountApi = baseApi + "/appManagement/version/addDownloadCount?id="
    private var filePath = PathUtils.getExternalAppCachePath() + "/upgrade"

    /**
     * Must run before checkUpdate, because each call appends its key to the check URL.
     */
    fun init(channelKey: String) {
        checkUpdateApi += channelKey
    }


    fun checkUpdate(
        activity: Activity,
        noUpdateToast: String? = null,
        showUpdatePopup: Boolean = true,
        callback: ((model: PrineNorUpgradeInfo) -> Unit)? = null
    ) {
        OkGo.get<String>(checkUpdateApi)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val json = response.body()?.toJsonObject()
                    // Only a body that parses to JSON with code 200 counts as a valid answer. Any
                    // other body shows the no-update toast, if one was given.
                    if (json != null && json.getIntValue("code") == 200) {
                        val model =
                            json.getObject("data", PrineNorUpgradeInfo::class.java)
                        // A null data object ends the check silently: no toast and no callback.
                        if (model != null) {
                            // Compares integer version codes. For example, a server code of 12
                            // against an installed 11 offers the update, and 11 against 11 shows
                            // the toast.
                            if (model.versionCode > AppUtils.getAppVersionCode()) {
                                if (showUpdatePopup) {
                                    showUpdatePopup(activity, model)
                                }
                            } else if (noUpdateToast != null) {
                                showToast(noUpdateToast)
                            }
                            // Runs for any parsed model, whether or not it is newer than the
                            // installed app.
                            callback?.invoke(model)
                        }
                    } else if (noUpdateToast != null) {
                        showToast(noUpdateToast)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // Network failures reuse the no-update toast text, so callers without a toast
                    // get no feedback.
                    noUpdateToast?.let { showToast(it) }
                }
            })
    }

    private fun showUpdatePopup(activity: Activity, model: PrineNorUpgradeInfo) {
        val message = "版本号：${model.versionName}（${model.versionCode}）" +
                "\n大小：${model.fileSize}" +
                "\n更新时间：${model.createTime}" +
                "\n更新内容：\n${model.versionUpdateNote ?: "优化完善"}"
        // When forceUpdate is above 0 the cancel button is hidden, and back presses and outside
        // touches never dismiss the dialog.
        activity.showConfirm(
            "检测到新版本",
            message,
            cancel = {},
            confirmText = "更新",
            hideCancel = model.forceUpdate > 0,
            builder = {
                it.dismissOnBackPressed(false)
                it.dismissOnTouchOutside(false)
            },
            popupCallBack = object : SimpleXPopupCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    // Left-aligns the multi-line message after the popup is created, which assumes
                    // showConfirm builds a ConfirmPopup.
                    val confirmPopup = popupView as ConfirmPopup
                    confirmPopup.getMessageTv().gravity = Gravity.LEFT
                }
            },
            confirm = {
                uploadDownloadCount(model)
                downloadApkAndInstall(activity, model)
            }
        )
    }

    /**
     * Reports the download to the server; the response is ignored.
     */
    private fun uploadDownloadCount(model: PrineNorUpgradeInfo) {
        OkGo.get<String>(downloadCountApi + model.id)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                }
            })
    }


    private fun downloadApkAndInstall(activity: Activity, model: PrineNorUpgradeInfo) {
        // Cannot be dismissed by touch or back, so the user waits for success or failure.
        val progressDialog = ProgressDialog(activity, android.R.style.Theme_Material_Light_Dialog)
        progressDialog.setMessage("新版本下载中")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)    //设置水平进度条
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
        // model.filePath is appended to baseApi, so it is a server path rather than a full URL.
        OkGo.get<File>(baseApi + model.filePath)
            .execute(object : FileCallback(filePath, null) {
                override fun onSuccess(response: Response<File>?) {
                    progressDialog.setMessage("文件下载成功")
                    showToast("文件下载成功")
                    // For forced updates the dialog stays open after the download, so only the
                    // installer remains usable.
                    if (model.forceUpdate == 0)
                        progressDialog.dismiss()
                    // A null body returns before installing.
                    AppUtils.installApp(response?.body() ?: return)
                }

                override fun downloadProgress(progress: Progress) {
                    // Progress sizes are in bytes. For example, 5242880 of 10485760 shows as
                    // 5.0M/10.0M.
                    progressDialog.max = progress.totalSize.toInt()
                    progressDialog.progress = progress.currentSize.toInt()
                    var pro = progressDialog.progress.toFloat() / 1024 / 1024
                    var max = progressDialog.max.toFloat() / 1024 / 1024
                    progressDialog.setProgressNumberFormat("%.1fM/%.1fM".format(pro, max))
                }

                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    // Closes the dialog even for forced updates, so the user can leave after a
                    // failed download.
                    progressDialog.dismiss()
                    showToast("文件下载失败")
                }
            })
    }
}
