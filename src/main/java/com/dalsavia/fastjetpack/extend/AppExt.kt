/*
 * Shared top-level helpers. They cover a cached privacy-consent flag, toasts, date-time suffixes
 * and screen and unit conversion. They also handle activity navigation, resource-to-color,
 * drawable and bitmap lookup, the clipboard, and an accessibility check. The PageRefreshLayout
 * helpers work as a pair: queueRefresh hands the refresh to FunctionQueue.addFunction. After that,
 * queueAddData or queueRefreshException ends it and calls FunctionQueue.executeNext 300 ms later
 * to release the next queued function. The for-result helpers store the callback on the
 * BaseActivity before launching, so the latest launch's callback replaces any earlier one.
 */
package com.dalsavia.fastjetpack.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.appContext
import com.dalsavia.fastjetpack.utils.FunctionQueue

import java.util.Date

/**
 * 是否同意用户隐私
 */
fun isAgreePrivacy() = getCacheBoolean("agreePrivacy")

/**
 * 更新隐私协议的同意情况
 */
fun updateAgreePrivacy(agree: Boolean) {
    // Written under the same "agreePrivacy" key that isAgreePrivacy reads.
    putCache("agreePrivacy", agree)
}

/**
 * A null message shows nothing; it is not turned into the text "null".
 */
fun showToast(msg: String?) {
    msg?.let {
        ToastUtils.showShort(it)
    }
}

fun showLongToast(msg: String?) {
    msg?.let {
        ToastUtils.showLong(it)
    }
}

/**
 * Appends the start-of-day time, e.g. "D" becomes "D 00:00:00"; null or empty input gives ""
 * rather than a bare time.
 */
fun String?.with000000(): String {
    if (this.isNullOrEmpty()) {
        return ""
    } else {
        return "$this 00:00:00"
    }
}

/**
 * Same null/empty rule as with000000, with the end-of-day suffix.
 */
fun String?.with235959(): String {
    if (this.isNullOrEmpty()) {
        return ""
    } else {
        return "$this 23:59:59"
    }
}

/**
 * The suffix is the device's current clock time at the moment of the call, formatted HH:mm:ss.
 */
fun String?.withHHmmss(): String {
    if (this.isNullOrEmpty()) {
        return ""
    } else {
        return "$this ${Date().toDateStr(format = "HH:mm:ss")}"
    }
}

fun screenWidth() = ScreenUtils.getScreenWidth()

fun screenHeight() = ScreenUtils.getScreenHeight()

/**
 * Time in ms of the last call to finishToActivity that was let through, kept globally for its
 * one-second debounce.
 */
var lastFinishToActivityTime = 0L

/**
 * Activities are finished first; the process is killed only after a 300 ms delay.
 */
fun exitApp() {
    ActivityUtils.finishAllActivities(true)
    globalPostDelayed(
        300L
    ) {
        System.exit(0)
    }
}

fun Int.dp2px() = ConvertUtils.dp2px(this.toFloat())
fun Int.px2dp() = ConvertUtils.px2dp(this.toFloat())
fun sp2px(sp: Int) = ConvertUtils.sp2px(sp.toFloat())

/**
 * A non-null flag replaces every intent flag instead of adding to them; with finish=true this
 * activity finishes right after starting T.
 */
inline fun <reified T : Activity> Activity.toActivity(
    bundle: Bundle? = null,
    finish: Boolean = false,
    flag: Int? = null
) {
    val intent = Intent(this, T::class.java)
    bundle?.let {
        intent.putExtras(it)
    }

    flag?.let {
        intent.flags = it
    }

    this.startActivity(intent)
    if (finish) {
        this.finish()
    }
}

inline fun <reified T : Activity> BaseActivity<*, *>.toActivityForResult(
    bundle: Bundle? = null,
    callback: ActivityResultCallback<ActivityResult>
) {
    val intent = Intent(this, T::class.java)
    bundle?.let {
        intent.putExtras(it)
    }
    // The activity holds one callback field, so launching again before a result arrives overwrites
    // the earlier callback.
    this.activityResultCallback = callback
    activityResult.launch(intent)
}

fun BaseActivity<*, *>.toActivityIntentForResult(
    intent: Intent,
    callback: ActivityResultCallback<ActivityResult>
) {
    this.activityResultCallback = callback
    activityResult.launch(intent)
}

inline fun <reified T : Activity> Fragment.toActivity(
    bundle: Bundle? = null,
    finish: Boolean = false,
    flag: Int? = null
) {
    // Does nothing while the fragment has no activity.
    activity?.let {
        val intent = Intent(it, T::class.java)
        bundle?.let { b ->
            intent.putExtras(b)
        }

        flag?.let { f ->
            intent.flags = f
        }

        it.startActivity(intent)
        if (finish) {
            it.finish()
        }
    }
}

/**
 * Starts T as the root of a cleared task. Calls within 1000 ms of the last one let through are
 * dropped, e.g. calls at 0 ms and 600 ms run only the first. The time is saved before the
 * top-activity check, so a call that finds no top activity still blocks the next second.
 */
inline fun <reified T : Activity> finishToActivity(
    bundle: Bundle? = null
) {
    if (System.currentTimeMillis() - lastFinishToActivityTime < 1000L) {
        return
    }
    lastFinishToActivityTime = System.currentTimeMillis()
    val top = ActivityUtils.getTopActivity() ?: return
    val intent = Intent(top, T::class.java)
    bundle?.let {
        intent.putExtras(it)
    }
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    top.startActivity(intent)
}

/**
 * The receiver is a color resource id, resolved through appContext.
 */
fun Int.toColorRes(): Int {
    return ContextCompat.getColor(appContext, this)
}

/**
 * Looks up a drawable by name in the app package; gives 0 when no such drawable exists.
 */
fun String.toDrawableId(): Int {
    val id: Int = appContext.resources.getIdentifier(this, "drawable", appContext.packageName)
    return id
}

/**
 * 根据图片的id返回一个图片
 * @param width 图片宽，非0则对图片进行缩放
 * @param height 图片高，非0则对图片进行缩放
 * @param dp [true]width和height的值是否为dp的值，是则将其转为pixel值
 */
fun Int.toDrawableRes(width: Int = 0, height: Int = 0, dp: Boolean = true): Drawable {
    // 确保图片已经设置了有效的宽度（非0）
    return if (width > 0) {
        var w = width
        var h = height
        if (dp) {
            w = w.dp2px()
        }
        // A height that isn't positive falls back to the pixel width, giving a square: width=24,
        // height=0, dp=true scales to 24.dp2px() by 24.dp2px().
        h = if (h > 0) {
            if (dp) {
                h.dp2px()
            } else {
                h
            }
        } else {
            w
        }
        // The resource is decoded at full size, then scaled to exactly w by h.
        val bd = BitmapFactory.decodeResource(appContext.resources, this)
        // 将图片缩放为指定尺寸
        val scaledBitmap = ImageUtils.scale(bd, w, h)
        BitmapDrawable(appContext.resources, scaledBitmap)
    } else {
        // When width isn't positive, height is ignored and the unscaled drawable is returned.
        ContextCompat.getDrawable(appContext, this)!!
    }
}

/**
 * 根据图片的id返回一个图片的Bitmap
 * @param width 图片宽，非0则对图片进行缩放
 * @param height 图片高，非0则对图片进行缩放
 * @param dp [true]width和height的值是否为dp的值，是则将其转为pixel值
 */
fun Int.toBitmap(width: Int = 0, height: Int = 0, dp: Boolean = true): Bitmap {
    // 确保图片已经设置了有效的宽度（非0）
    return if (width > 0) {
        var w = width
        var h = height
        if (dp) {
            w = w.dp2px()
        }
        // Same square fallback as toDrawableRes: a height that isn't positive takes the pixel
        // width.
        h = if (h > 0) {
            if (dp) {
                h.dp2px()
            } else {
                h
            }
        } else {
            w
        }
        val bd = BitmapFactory.decodeResource(appContext.resources, this)
        // 将图片缩放为指定尺寸
        val scaledBitmap = ImageUtils.scale(bd, w, h)
        val bitmapDrawable =
            BitmapDrawable(appContext.resources, scaledBitmap)
        bitmapDrawable.bitmap
    } else {
        // When width isn't positive, the unscaled decoded bitmap is returned.
        BitmapFactory.decodeResource(
            appContext.resources, this
        )
    }
}

fun Context.copyToClipboard(text: String, label: String = "FastJetpack") {
    val clip = ClipData.newPlainText(label, text)
    // If no clipboard service is returned, nothing is copied.
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(clip)
}

/**
 * 检查无障碍权限是否正常打开
 * @param serviceName 服务名称
 */
fun Context.checkAccessibilityServiceEnabled(serviceName: String): Boolean {
    // This secure setting holds the enabled services as colon-separated "package/class" entries
    // and may be null.
    val settingValue: String? = Settings.Secure.getString(
        applicationContext.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    // 如果无障碍正常打开，serviceName则会在settingValue字符串中
    val stringSplitter = TextUtils.SimpleStringSplitter(':')
    // With a null setting the splitter gets no string, so the loop doesn't run and the result is
    // false.
    if (settingValue != null) {
        stringSplitter.setString(settingValue)
    }
    while (stringSplitter.hasNext()) {
        // service.packageName/service.className
        val component = stringSplitter.next()
        // Whole-entry match that ignores case, so serviceName must be the full component name, not
        // just the package.
        if (component.equals(serviceName, true)) {
            return true
        }
    }
    return false
}

/**
 * 设置页面刷新
 * @param animation true普通刷新带刷新UI，false隐藏刷新UI
 */
fun PageRefreshLayout.queueRefresh(animation: Boolean = true) {
    // autoRefresh shows the refresh header and refresh does not; either runs only when
    // FunctionQueue reaches it.
    FunctionQueue.addFunction {
        if (animation) {
            this.autoRefresh()
        } else {
            this.refresh()
        }
    }
}

/**
 * 设置添加数据
 */
fun PageRefreshLayout.queueAddData(
    data: List<Any>?,
    adapter: BindingAdapter? = null,
    isEmpty: () -> Boolean = { data == null || data.isEmpty() },
    hasMore: BindingAdapter.() -> Boolean = { true },
) {
    // By default the page counts as empty when data is null or empty, and more pages are always
    // assumed.
    this.addData(data, adapter, isEmpty, hasMore)
    this.postDelayed({
        FunctionQueue.executeNext()
    }, 300L)
}

/**
 * 刷新异常后的数据
 */
fun PageRefreshLayout.queueRefreshException() {
    // Marks both refresh and load-more as failed before the queue is released.
    this.finishRefresh(false)
    this.finishLoadMore(false)
    this.postDelayed({
        FunctionQueue.executeNext()
    }, 300L)
}
