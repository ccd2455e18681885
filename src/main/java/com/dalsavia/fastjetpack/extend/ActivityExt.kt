/*
 * Extension helpers let an Activity or Fragment open XPopup dialogs, a pickerview date picker and
 * PictureSelector camera, gallery and preview screens, and add, show or hide Fragments. Each
 * dialog helper creates an XPopup.Builder, runs the caller's builder lambda on it, wraps the popup
 * and shows it. selectPhoto chains three steps: a permission popup, then a two-item choice list,
 * then PictureSelector. Its result callbacks turn each LocalMedia into a file path. The Fragment
 * helpers expect setupFragment to add every fragment to the container before showFragment switches
 * between them.
 */
package com.dalsavia.fastjetpack.extend

import android.Manifest
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.dalsavia.fastjetpack.callback.SimpleXPopupCallback
import com.dalsavia.fastjetpack.model.Permission
import com.dalsavia.fastjetpack.ui.popup.ConfirmPopup
import com.dalsavia.fastjetpack.ui.popup.InputPopup
import com.dalsavia.fastjetpack.ui.popup.RequestPermissionPopup
import com.dalsavia.fastjetpack.utils.pictureselector.CompressEngine
import com.dalsavia.fastjetpack.utils.pictureselector.GlideEngine
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

fun Activity.safeRunOnUiThread(action: Runnable) {
    // The action is dropped, not queued, once the activity is finishing or destroyed, so it never
    // touches the views of a dead screen.
    if (!isFinishing && !isDestroyed) runOnUiThread(action)
}

/**
 * 确认消息对话框
 *
 * @param title  标题
 * @param msg  内容
 * @param cancel  取消按钮事件
 * @param confirmText  确认按钮文字
 * @param cancelText  取消按钮文字
 * @param hideCancel 隐藏取消按钮
 * @param builder Builder拓展
 * @param init 弹窗对象拓展
 * @param popupCallBack 弹窗回调监听
 * @param confirm 确认按钮事件
 * */
fun Activity.showConfirm(
    title: String,
    msg: String? = "",
    cancel: (() -> Unit)? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    hideCancel: Boolean = false,
    builder: ((XPopup.Builder) -> Unit)? = null,
    init: ((BasePopupView) -> Unit)? = null,
    popupCallBack: SimpleXPopupCallback? = null,
    confirm: (() -> Unit)? = null
): ConfirmPopup {
    // The popup callback is set before the caller's builder lambda runs, so the lambda can replace
    // it.
    return XPopup.Builder(this).apply {
        popupCallBack?.let {
            setPopupCallback(it)
        }
        // Builder options set here apply to the ConfirmPopup created next, because asCustom reads
        // the builder's settings.
        builder?.invoke(this)
    }.asCustom(
        ConfirmPopup(
            this, title, msg, cancel,
            confirmText, cancelText, hideCancel, confirm
        )
    ).apply {
        // init runs on the popup before it is shown, and the cast relies on show() returning the
        // same ConfirmPopup passed to asCustom.
        init?.invoke(this)
    }.show() as ConfirmPopup
}

/**
 * 输入对话框
 *
 * @param title  标题
 * @param content 输入内容值
 * @param hint  输入框提示语
 * @param autoDismiss 输入回调触发后自动关闭对话框
 * @param builder Builder拓展
 * @param cancel 取消按钮的回调
 * @param confirm 输入回调
 * */
fun Activity.showInput(
    title: String? = null,
    content: String? = null,
    hint: String? = null,
    autoDismiss: Boolean = false,
    builder: ((XPopup.Builder) -> Unit)? = null,
    cancel: (() -> Unit)? = null,
    confirm: (popup: CenterPopupView, content: String) -> Unit
): InputPopup {
    // The caller's builder lambda is the only place to change popup options, since no callback or
    // init hook is taken here.
    return XPopup.Builder(this).also {
        builder?.invoke(it)
    }.asCustom(
        InputPopup(this, title, content, hint, autoDismiss, cancel, confirm)
    ).show() as InputPopup
}

/**
 * 自定义弹窗
 *
 * @param builder Builder拓展
 * @param init 弹窗对象拓展
 * @param popupView 自定义的弹窗
 * */
fun Activity.showCustom(
    popupView: BasePopupView,
    builder: (XPopup.Builder) -> Unit = {},
    init: (BasePopupView) -> Unit = {},
): BasePopupView {
    // The builder lambda runs before asCustom so its settings reach the popup, and init runs after
    // asCustom on the popup itself but before it is shown.
    return XPopup.Builder(this).also(builder)
        .asCustom(popupView)
        .also(init)
        .show()
}

/**
 * 显示列表窗
 *
 * @param data 列表数据源
 * @param position 选中的索引
 * @param title 标题
 * @param builder Builder拓展
 * @param callback 列表点击回调
 * */
fun Activity.showCenterList(
    data: List<String>,
    position: Int = -1,
    title: String = "",
    builder: (XPopup.Builder) -> Unit = {},
    callback: (Int, String) -> Unit
) {
    // The list height is capped at 60 percent of the screen, for example 1200 px on a 2000 px
    // screen, and the caller's builder runs after this, so it can override the cap.
    XPopup.Builder(this).maxHeight((screenHeight() * 0.6).toInt())
        .also(builder)
        .asCenterList(
            title, data.toTypedArray(), null, position
        ) { pos, value -> callback.invoke(pos, value) }
        .show()
}

/**
 * 日期选择器
 *
 * @param dateTimeMode 是否是日期时间类型，默认为只取日期
 * @param date 选中的时间
 * @param title 标题文字
 * @param builder 选择器的Builder对象
 * @param onTimeSelectListener 选中回调
 * */
fun Activity.showDateSelect(
    dateTimeMode: Boolean = false,
    date: Date? = null,
    title: String? = null,
    builder: ((TimePickerBuilder) -> Unit)? = null,
    onTimeSelectListener: OnTimeSelectListener
) {
    val pickerView = TimePickerBuilder(this, onTimeSelectListener).apply {
        if (dateTimeMode) {
            // Six true flags turn on every picker column, including the time columns. Without
            // dateTimeMode, the picker keeps the library's default type.
            setType(booleanArrayOf(true, true, true, true, true, true))
        }
        date?.let {
            // The picker takes a Calendar, so the Date is wrapped in a new Calendar instance set
            // to that time.
            setDate(Calendar.getInstance().also {
                it.time = date
            })
        }
        title?.let {
            setTitleText(it)
        }
        // The caller's lambda runs last, so it can override the type, date and title set above.
        builder?.invoke(this)
    }.build()
    pickerView.show()
}

/**
 * 选择相册，可多选
 *
 * @param maxSelectNum 可选择张数
 * @param onCancelListener 取消回调
 * @param onSelectedListener 选中回调
 * */
fun Activity.selectPhoto(
    maxSelectNum: Int = 9, onCancelListener: (() -> Unit)? = null,
    onSelectedListener: (ArrayList<String>) -> Unit
) {
    // Each Permission pairs a label and a reason, shown to the user, with the Android permission
    // strings it asks for.
    val permissions = arrayListOf(
        Permission("相机", "用于打开相机进行拍照", arrayListOf(Manifest.permission.CAMERA)),
        Permission(
            "文件读写", "用于访问本地相册，从相册中选择图片",
            arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        )
    )
    // The rest of the flow runs only when every listed permission is granted. Otherwise a toast is
    // shown and nothing else, not even onCancelListener, is called.
    RequestPermissionPopup.create(this, permissions) { isAllGranted, _, _, _ ->
        if (!isAllGranted) {
            showLongToast("相机和相册权限被拒绝，您可以在应用设置中手动开启")
            return@create
        }
        // This flag tells a dismissal after picking an item apart from a plain dismissal. The
        // click handler sets it, so closing the list after a choice does not also report a cancel.
        var isIntoSelected = false
        XPopup.Builder(this).setPopupCallback(object : SimpleXPopupCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                if (!isIntoSelected) {
                    onCancelListener?.invoke()
                }
            }
        }).asCenterList(
            "选择图片", arrayOf("拍照", "相册")
        ) { _, value ->
            isIntoSelected = true
            // The choice is matched by its label text, so any value other than the camera label
            // opens the gallery.
            if (value == "拍照") {
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(CompressEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty result returns without calling either listener.
                            if (result.isNullOrEmpty()) return
                            // For each item the compressed path is used when it is non-empty,
                            // otherwise the real path. The 10 is only the starting capacity, not a
                            // limit.
                            onSelectedListener.invoke(ArrayList<String>(10).apply {
                                result.forEach {
                                    val compressPath = it.compressPath
                                    add(
                                        if (compressPath.isNullOrEmpty()) it.realPath else compressPath
                                    )
                                }
                            })
                        }

                        override fun onCancel() {
                            // A cancel inside the camera screen reports to the same
                            // onCancelListener as dismissing the choice list.
                            onCancelListener?.invoke()
                        }

                    })
            } else {
                // Only the gallery branch sets the Glide image engine and applies maxSelectNum.
                // The camera branch sets no selection count.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(CompressEngine())
                    .setMaxSelectNum(maxSelectNum)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNullOrEmpty()) return
                            onSelectedListener.invoke(ArrayList<String>(10).apply {
                                result.forEach {
                                    val compressPath = it.compressPath
                                    add(
                                        if (compressPath.isNullOrEmpty()) it.realPath else compressPath
                                    )
                                }
                            })
                        }

                        // Backing out of the gallery counts as a cancel, the same as in the camera
                        // branch.
                        override fun onCancel() {
                            onCancelListener?.invoke()
                        }
                    })
            }
        }.show()
    }.show()
}


/**
 * 相册预览
 * */
fun Activity.previewPhoto(position: Int, photos: List<String>?) {
    // A null or empty list returns early. The position is passed on without a range check.
    if (photos.isNullOrEmpty()) return
    // Each path string becomes a LocalMedia with only its path set, and the list is copied into an
    // ArrayList for startActivityPreview.
    PictureSelector.create(this)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .startActivityPreview(position, false,
            photos.map { LocalMedia().also { media -> media.path = it } }.let { ArrayList(it) })

}

/**
 * 获取Activity的弱引用对象
 * */
fun Activity.weakActivity() = WeakReference<Activity>(this)

/**
 * 获取Fragment的弱引用对象
 * */
fun Fragment.weakActivity() = WeakReference<Activity>(activity)

/**
 * 添加Fragment到id对应的容器上
 *
 * @param id 容器id
 * @param fragmentList Fragment列表
 * */
fun AppCompatActivity.setupFragment(id: Int, fragmentList: List<Fragment>) {
    // All fragments are added to the same container in one transaction. They stay stacked there
    // until showFragment hides all but one.
    supportFragmentManager.beginTransaction().apply {
        fragmentList.forEach {
            add(id, it)
        }
        // commit schedules the transaction instead of running it at once, so the fragments are not
        // attached yet when this function returns.
        commit()
    }
}

/**
 * 显示指定的Fragment，其它的全部隐藏
 *
 * @param fragmentList Fragment列表
 * @param position 指定要显示的Fragment索引
 * */
fun AppCompatActivity.showFragment(fragmentList: List<Fragment>, position: Int) {
    // Every fragment is hidden, including the target, and the target is then shown again in the
    // same transaction, so exactly one stays visible.
    supportFragmentManager.beginTransaction().apply {
        fragmentList.forEach {
            hide(it)
        }
        // A position outside the list throws before commit, so no hides are applied.
        show(fragmentList[position])
        commit()
    }
}
