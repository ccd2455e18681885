package com.dalsavia.fastjetpack.extend.view

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows data (a URL, a file, a resource id, a bitmap...) in the ImageView through Glide.
 */
fun ImageView.load(data: Any?) {
    Glide.with(this).load(data).into(this)
}
