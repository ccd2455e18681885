/*
 * A text view that treats a press shorter than 300 ms as a click and otherwise falls back to the
 * normal text view touch handling, such as text selection.
 */
package com.dalsavia.fastjetpack.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

/**
 * Description：可Selectable的TextView
 */
class SelectableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var actionDownTime = 0L

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action ){
            MotionEvent.ACTION_DOWN -> actionDownTime = System.currentTimeMillis()
            MotionEvent.ACTION_UP -> {
                // A quick tap calls onVisibilityChanged with GONE and fires the click listener,
                // consuming the up event before the default handling sees it.
                if (System.currentTimeMillis() - actionDownTime < 300){
                    onVisibilityChanged(this, GONE)
                    callOnClick()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
