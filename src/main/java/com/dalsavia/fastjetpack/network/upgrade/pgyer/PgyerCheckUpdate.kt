/*
 * Checks a Pgyer-hosted build for a newer version, and can offer to download and install it. The
 * object must be set up with init before use. After that, checkUpdate asks UpdateChecker for the
 * latest build and compares its build number with the installed version code. If the build is
 * newer, it can show a confirm popup, whose confirm action downloads the APK with OkGo while a
 * progress dialog is shown, then hands the file to the installer.
 */
package com.dalsavia.fastjetpack.network.upgrade.pgyer

import android.app.Activity
import android.app.ProgressDialog
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.dalsavia.fastjetpack.callback.SimpleXPopupCallback
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.ui.popup.ConfirmPopup
import java.io.File
import java.util.regex.Pattern

object PgyerCheckUpdate {

    private lateinit var API_KEY: String

    private lateinit var APP_KEY: String

    private var CHANNEL_KEY: String? = null

    /**
     * Evaluated once, when the object is first touched, and reused as the download directory for
     * every APK.
     */
    private var filePath = PathUtils.getExternalAppCachePath() + "/upgrade"

    private lateinit var updateChecker: UpdateChecker

    fun init(apiKey: String, appKey: String, channelKey: String? = null) {
        API_KEY = apiKey
        APP_KEY = appKey
        CHANNEL_KEY = channelKey
        // checkUpdate reads APP_KEY and updateChecker, which are lateinit, so calling it before
        // init throws UninitializedPropertyAccessException.
        updateChecker = UpdateChecker(API_KEY)
    }

    /**
     * @param activity 调用时的上下文引用
     * @param noUpdateToast 没有更新时的提示语,默认传null,表示不提示
     * @param showUpdatePopup 是否要显示更新弹窗,默认true,内部会自动展示,如果需要自己实现弹窗 ,则设置为false
     * @param callback 更新状态回调,没有更新也会回执,aboutPgyerModel 为null表示没有获取到更新版本
     */
    fun checkUpdate(
        activity: Activity,
        noUpdateToast: String? = null,
        showUpdatePopup: Boolean = true,
        callback: ((haveNewVersion: Boolean, aboutPgyerModel: UpdateChecker.UpdateInfo?) -> Unit)? = null
    ) {
        updateChecker.check(APP_KEY, null, null, CHANNEL_KEY, object : UpdateChecker.Callback {
            override fun result(updateInfo: UpdateChecker.UpdateInfo) {
                // The remote build number is parsed as an integer and compared with the installed
                // version code; only a strictly larger number counts as new.
                val buildVersionNo = updateInfo.buildVersionNo.toInt()
                if (buildVersionNo > AppUtils.getAppVersionCode()) {
                    //有新版本,直接展示更新弹窗
                    if (showUpdatePopup) {
                        showUpdatePopup(activity, updateInfo)
                    }
                    callback?.invoke(true, updateInfo)
                } else {
                    //没有更新
                    showToast(noUpdateToast)
                    callback?.invoke(false, updateInfo)
                }
            }

            override fun error(message: String) {
                //获取版本信息失败
                showToast(noUpdateToast)
                callback?.invoke(false, null)
            }
        })
    }

    /**
     * 默认的版本更新弹窗
     */
    private fun showUpdatePopup(activity: Activity, model: UpdateChecker.UpdateInfo) {
        // The split is on the two-character sequence backslash-n as it appears in the text, not on
        // real line breaks; the pieces are rejoined with real newlines below.
        var messageList =
            unicodeToChinese(model?.buildUpdateDescription!!).split("\\n")
        var des = buildString {
            append("版本号：${model?.buildVersion}\n")
            append("更新内容：")
            // An empty description shows a fixed fallback text instead of the list.
            append(if (model?.buildUpdateDescription.isNullOrEmpty()) "优化完善" else "\n" + messageList.joinToString(
                separator = "\n"
            ))
        }
        activity.showConfirm(
            "检测到新版本",
            des,
            {},
            "更新",
            null,
            model.needForceUpdate,
            {
                // The popup cannot be closed with the back key or by tapping outside it, so the
                // user must choose one of its buttons.
                it.dismissOnBackPressed(false)
                it.dismissOnTouchOutside(false)
            },
            null,
            object : SimpleXPopupCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    (popupView as ConfirmPopup).getMessageTv().gravity = Gravity.LEFT
                }
            }
        ) {
            downloadApkAndInstall(activity, model)
        }
    }

    /**
     * 蒲公英的版本描述是unicode编码
     * 转换为中文
     */
    private fun unicodeToChinese(str: String): String {
        var subStr = str
        val pattern = Pattern.compile("(\\\\u(\\w{4}))")
        val matcher = pattern.matcher(subStr)
        while (matcher.find()) {
            val group = matcher.group(2)
            subStr = subStr.replace(matcher.group(1), "" + group.toInt(16).toChar())
        }
        return subStr
    }

    /**
     * 下载APK文件
     * @param model 更新信息封装类
     */
    private fun downloadApkAndInstall(
        activity: Activity,
        model: UpdateChecker.UpdateInfo
    ) {
        // Without a URL the method returns quietly, with no dialog or toast.
        if (model.downloadURL.isNullOrEmpty()) {
            return
        }
        val progressDialog =
            ProgressDialog(activity, android.R.style.Theme_Material_Light_Dialog)
        progressDialog.setMessage("文件下载中")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()

        OkGo.get<File>(model.downloadURL)
            .execute(object : FileCallback(filePath, null) {
                override fun onSuccess(response: Response<File>) {
                    progressDialog.setMessage("文件下载成功")
                    showToast("文件下载成功")
                    // For a forced update the dialog stays open after success, and because it
                    // cannot be cancelled the app remains blocked behind it.
                    if (!model.needForceUpdate) {
                        progressDialog.dismiss()
                    }
                    response?.body()?.also {
                        AppUtils.installApp(it)
                    }
                }

                override fun downloadProgress(progress: Progress) {
                    // Sizes in bytes are cast to Int for the dialog and shown in megabytes. For
                    // example, 5242880 of 10485760 bytes displays as 5.0M/10.0M.
                    progressDialog.max = progress.totalSize.toInt()
                    progressDialog.progress = progress.currentSize.toInt()
                    progressDialog.setProgressNumberFormat(
                        String.format("%.1fM/%.1fM", progressDialog.progress / 1024f / 1024f, progressDialog.max / 1024f / 1024f))
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    // On failure the dialog is always dismissed, forced update or not, so the user
                    // can retry from the popup.
                    progressDialog.dismiss()
                    showToast("文件下载失败")
                }
            })
    }

}
