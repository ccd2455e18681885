/*
 * Describes a form icon by drawable, width, optional height and optional click listener.
 */
package com.prinenor.agriculture.ui.form

import android.view.View
import com.prinenor.agriculture.R

/**
 * 表单图标数据
 */
data class FormIcon constructor(
    //icon
    val resId:Int,
    //Icon的高宽
    val width: Int,
    val height: Int? = null,
    //点击事件
    var onClickListener: View.OnClickListener? = null) {
    /**
     * Each preset is one shared instance, so a listener set on it reaches every form using it.
     */
    companion object {
        val ARROW_RIGHT = FormIcon(R.mipmap.arrow_right, 18)
        val SEARCH = FormIcon(R.mipmap.home_search, 14)
    }
}
