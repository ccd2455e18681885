/*
 * Binding adapters for ImageView. One builds a Glide request from optional crop, placeholder and
 * size attributes. The others set a bitmap, a tint, or the view's width and height.
 */
package com.dalsavia.fastjetpack.binding

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toColorRes

/** 加载网络图片 + 加载裁剪图  圆角 和 圆形 */
@BindingAdapter(value = ["src", "circle", "radius", "placeholder", "originalSize"], requireAll = false)
fun ImageView.bindImage(src: Any?, circle: Boolean = false, radius: Int = 0, placeholder: Int = 0, originalSize: Boolean = false) {
    // A src of 0 or "0" returns before any request is made, so whatever image the view already
    // shows stays.
    if (src == 0 || src == "0") {
        return
    }

    val options = RequestOptions()

    // Circle takes priority: circle=true with radius=8 gives only a CircleCrop, and radius applies
    // only when circle is false and radius > 0.
    when {
        circle -> options.transform(CircleCrop())
        radius > 0 -> options.transform(RoundedCorners(radius.dp2px()))
    }

    if (placeholder > 0) {
        options.placeholder(placeholder)
    }

    if (originalSize) {
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    Glide.with(this)
        .load(src)
        .apply(options)
        .into(this)
}

@BindingAdapter("bindBitmap")
fun ImageView.bindBitmap(bitmap: Bitmap?) {
    bitmap?.let {
        setImageBitmap(it)
    }
}

/** 设置 Image tint */
@BindingAdapter("tintColor")
fun ImageView.tintColor(colorId: Int?) {
    if (colorId != null && colorId != 0) {
        imageTintList = ColorStateList.valueOf(colorId.toColorRes())
    }
}

@BindingAdapter(value = ["rWidth", "rHeight"])
fun ImageView.size(rWidth: Int, rHeight: Int? = null) {
    // A null rHeight falls back to rWidth, so rWidth=40 alone gives a square, and reassigning
    // layoutParams makes the view lay out again.
    layoutParams = layoutParams.apply {
        this.width = rWidth.dp2px()
        this.height = (rHeight ?: rWidth).dp2px()
    }
}
