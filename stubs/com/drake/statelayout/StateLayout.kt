// Stand-in for StateLayout (com.drake.statelayout): a FrameLayout whose own children are the content;
// showEmpty/showError/showLoading inflate StateConfig's layout once and show it in place of the
// content, showContent brings the content back.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateViews = HashMap<Int, View>()

    fun showEmpty() = show(StateConfig.emptyLayout)

    fun showError() = show(StateConfig.errorLayout)

    fun showLoading() = show(StateConfig.loadingLayout)

    fun showContent() = show(View.NO_ID)

    private fun show(layout: Int) {
        val target = if (layout == View.NO_ID) null else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                target == null -> if (isState) View.GONE else View.VISIBLE
                else -> if (child === target) View.VISIBLE else View.GONE
            }
        }
    }
}
