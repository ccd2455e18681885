/*
 * Binding adapters that drive View visibility from strings or booleans, the background from a
 * color or drawable, and margins or height from layout attributes. The margin and height adapters
 * cast layoutParams to MarginLayoutParams, edit it and assign it back so the view lays out again.
 * A view whose params are not margin params makes the cast throw.
 */
package com.dalsavia.fastjetpack.binding

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.BarUtils
import com.dalsavia.fastjetpack.extend.dp2px

@BindingAdapter("goneIfEmpty")
fun View.goneIfEmpty(obj: String?) {
    // Null and "" both count as empty, and goneIfNotEmpty and the invisible variants use the same
    // test.
    visibility = if (obj.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("goneIfNotEmpty")
fun View.goneIfNotEmpty(obj: String?) {
    visibility = if (obj.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleIfEmpty")
fun View.invisibleIfEmpty(obj: String?) {
    visibility = if (obj.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("invisibleIfNotEmpty")
fun View.invisibleIfNotEmpty(obj: String?) {
    visibility = if (obj.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("visible")
fun View.visible(visible: Boolean? = true) {
    // Null counts as false here: visible=null gives GONE, while gone=null and invisible=null both
    // give VISIBLE.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("gone")
fun View.gone(visible: Boolean? = true) {
    visibility = if (visible == true) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun View.invisible(visible: Boolean? = true) {
    visibility = if (visible == true) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("bgColor")
fun View.bgColor(colorId: Int?) {
    if (colorId != null && colorId != 0) {
        // A null or 0 id is skipped, which leaves the current background in place.
        ContextCompat.getColor(context, colorId).apply { setBackgroundColor(this) }
    }
}

@BindingAdapter("bgColor16")
fun View.bgColor16(color: String?) {
    if (color.isNullOrEmpty()) return
    setBackgroundColor(Color.parseColor(color))
}

@BindingAdapter("bgDrawable")
fun View.bgDrawable(drawableId: Int?) {
    if (drawableId != null && drawableId != 0) {
        setBackgroundResource(drawableId)
    }
}

@BindingAdapter("marginTopStatusBar")
fun View.marginTopStatusBar(offset: Int?) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply {
            // With a null offset the top margin stays as it is. Otherwise it becomes the status
            // bar height plus the offset in raw pixels, for example 72 + 10 = 82, with no dp2px
            // conversion, unlike marginTop.
            val i = if (offset != null) BarUtils.getStatusBarHeight() + offset else topMargin
            setMargins(leftMargin, i, rightMargin, bottomMargin)
        }.apply { layoutParams = this }
}

@BindingAdapter("marginTop")
fun View.marginTop(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply { setMargins(leftMargin, margin.dp2px(), rightMargin, bottomMargin) }
        .apply { layoutParams = this }
}

@BindingAdapter("marginBottom")
fun View.marginBottom(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply { setMargins(leftMargin, topMargin, rightMargin, margin.dp2px()) }
        .apply { layoutParams = this }
}

@BindingAdapter("marginLeft")
fun View.marginLeft(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply { setMargins(margin.dp2px(), topMargin, rightMargin, bottomMargin) }
        .apply { layoutParams = this }
}

/**
 * The same dp2px-converted value goes to both left and right, while top and bottom keep their
 * current values.
 */
@BindingAdapter("marginHorizontal")
fun View.marginHorizontal(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply { setMargins(margin.dp2px(), topMargin, margin.dp2px(), bottomMargin) }
        .apply { layoutParams = this }
}

@BindingAdapter("marginVertical")
fun View.marginVertical(margin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply { setMargins(leftMargin, margin.dp2px(), rightMargin, margin.dp2px()) }
        .apply { layoutParams = this }
}

/**
 * The height is stored as given, without dp2px, unlike the size adapter for ImageView.
 */
@BindingAdapter("height")
fun View.height(height: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams)
        .apply { this.height = height }
        .apply { layoutParams = this }
}
