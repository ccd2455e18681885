/*
 * Wraps a map so that an enclosing scrolling parent does not take over drags on it. Until the
 * finger lifts, every event passing through interception asks the registered scroll view not to
 * intercept. setupScrollView must be called first, or the lateinit access throws.
 */
package com.dalsavia.fastjetpack.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Description：<描述地图容器>
 *
 */
open class MapContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private lateinit var scrollView: ViewGroup

    fun setupScrollView(scrollView: ViewGroup) {
        this.scrollView = scrollView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        if (action == MotionEvent.ACTION_UP){
            scrollView.requestDisallowInterceptTouchEvent(false)
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true)
        }
        // Never intercepts, so children still receive each event.
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //消费所有未被子View处理的触摸事件
        return true
    }
}
