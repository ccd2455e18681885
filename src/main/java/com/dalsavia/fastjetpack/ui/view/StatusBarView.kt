/*
 * An empty view whose height is forced to the status bar height, read once lazily, while its width
 * follows the normal measure rules.
 */
package com.dalsavia.fastjetpack.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.BarUtils

/**
 * Description：<状态栏View>
 */
class StatusBarView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val statusBarHeight by lazy { BarUtils.getStatusBarHeight() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY))
    }

}
