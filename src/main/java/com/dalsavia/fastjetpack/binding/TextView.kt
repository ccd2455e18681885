/*
 * Binding adapters that style TextViews and hjq shape views: text color from a resource id or a
 * hex string, size, weight, compound drawables, and shape fill or stroke. Each call writes
 * straight to the view.
 */
package com.dalsavia.fastjetpack.binding

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDrawableRes

@BindingAdapter("txColor")
fun TextView.txColor(colorId: Int?) {
    if (colorId != null && colorId != 0) {
        setTextColor(colorId.toColorRes())
    }
}

@BindingAdapter("txColor16")
fun TextView.txColor16(color: String?) {
    if (color.isNullOrEmpty()) return
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
    // "12ab" without a leading #.
    setTextColor(Color.parseColor(color))
}

@BindingAdapter("solidColor16")
fun ShapeTextView.solidColor16(color: String?) {
    if (color.isNullOrEmpty()) return
    shapeDrawableBuilder.apply {
        // The new fill is pushed to the background by the intoBackground() call that follows.
        setSolidColor(Color.parseColor(color))
        intoBackground()
    }
}

@BindingAdapter("solidColor16")
fun ShapeLinearLayout.solidColor16(color: String?) {
    if (color.isNullOrEmpty()) return
    shapeDrawableBuilder.apply {
        setSolidColor(Color.parseColor(color))
        intoBackground()
    }
}

@BindingAdapter("strokeSizeDp")
fun ShapeLinearLayout.strokeSizeDp(size: Int) {
    shapeDrawableBuilder.apply {
        setStrokeSize(size.dp2px())
        intoBackground()
    }
}

@BindingAdapter("txSize")
fun TextView.txSize(size: Float?) {
    if (size != null && size != 0F) {
        // The setter takes the value in sp, and a null or 0 leaves the current size untouched.
        textSize = size
    }
}

@BindingAdapter("txBold")
fun TextView.txBold(bold: Boolean) {
    // Replaces the whole typeface, so any custom font on the view is lost either way.
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

/** 文字上方的图标 */
@BindingAdapter("drawableTop")
fun TextView.drawableTop(res: Any) {
    if (res is Int) {
        val drawable = res.toDrawableRes()
        // setCompoundDrawablesWithIntrinsicBounds sets all four sides at once, so this clears any
        // icon set by drawableLeft or drawableRight, and they clear it in turn; a res that is not
        // an Int is ignored.
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
}

/** 文字左边的图标 */
@BindingAdapter("drawableLeft")
fun TextView.drawableLeft(resId: Int) {
    val drawable = resId.toDrawableRes()
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

/** 文字右边的图标 */
@BindingAdapter("drawableRight")
fun TextView.drawableRight(resId: Int) {
    val drawable = resId.toDrawableRes()
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

@BindingAdapter("drawablePadding")
fun TextView.drawablePadding(padding: Int) {
    compoundDrawablePadding = padding.dp2px()
}
