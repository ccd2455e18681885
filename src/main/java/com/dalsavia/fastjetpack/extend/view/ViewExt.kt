/*
 * Helpers that inflate layout ids into views and data bindings, turn views and bitmaps into Bitmap
 * or Drawable through ConvertUtils, find the Activity behind a view, and wrap click listeners.
 * Every clickNoRepeat listener, including those set by setOnclickNoRepeat, reads and writes the
 * single top-level lastClickTime, so a click on one view can swallow a click on another view
 * within the interval.
 */
package com.dalsavia.fastjetpack.extend.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dalsavia.fastjetpack.base.appContext


/**
 * layoutId转化view
 */
fun Int.toView(parent: ViewGroup? = null): View {
    // Uses the application context with attachToRoot false, so parent only supplies layout params
    // and the view is not added to it.
    return LayoutInflater.from(appContext).inflate(this, parent, false)
}


/**
 * view转化bitmap
 */
fun View.toBitmap(): Bitmap {
    return ConvertUtils.view2Bitmap(this)
}


/**
 * View转Drawable
 */
fun View.toDrawable(): Drawable {
    return ConvertUtils.bitmap2Drawable(this.toBitmap())
}


/**
 * Bitmap转Drawable
 */
fun Bitmap.toDrawable(): Drawable {
    return ConvertUtils.bitmap2Drawable(this)
}


/**
 * 获取到指定view所在activity
 */
fun View.getActivity(): Activity {
    // Other contexts are resolved by ActivityUtils; the !! throws when no Activity is found.
    return if (context is Activity) context as Activity
    else ActivityUtils.getActivityByContext(context)!!
}


fun <T : ViewDataBinding> View.toBinding(): T {
    return DataBindingUtil.bind<T>(this)!!
}


fun <T : ViewDataBinding> Int.toBinding(): T {
    return DataBindingUtil.bind<T>(toView())!!
}


fun <T : ViewDataBinding> View.getBinding(): T {
    // Reuses a binding already attached to this view, otherwise binds it now.
    return DataBindingUtil.getBinding<T>(this) ?: toBinding()
}


fun <T : ViewDataBinding> Int.getBinding(): T {
    val view = toView()
    return DataBindingUtil.getBinding<T>(view) ?: view.toBinding()
}


/**
 * 最近一次防重复点击的时间，所有防重复点击共用
 */
var lastClickTime = 0L


/**
 * 防重复点击，距上次点击不足interval毫秒时忽略
 */
fun View.clickNoRepeat(interval: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { v ->
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTime
        // Zero means no click yet. With interval 500 and a last click at 1000, a click at 1300 is
        // dropped without updating the time, and one at 1600 runs and becomes the new last click.
        if (lastTime != 0L && currentTime - lastTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(v)
    }
}


fun setOnClick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener { onClick(it) }
    }
}


fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500L, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval = interval) { onClick(it) } }
}


/**
 * 带反馈的点击操作
 */
fun View.setOnFeedbackClick(onClick: (View) -> Unit) {
    this.setOnClickListener {
        this.alpha = 0.5f
        this.postDelayed({
            this.alpha = 1f
        }, 100)
        onClick.invoke(it)
    }
}
