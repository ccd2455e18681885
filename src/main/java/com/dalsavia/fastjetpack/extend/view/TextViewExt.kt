package com.dalsavia.fastjetpack.extend.view

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.extend.toDrawableRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


/**
 * 文本添加下划线
 */
fun TextView.applyUnderline() {
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}


/**
 * 文本点击事件，左右指定位置点击
 * @param onDrawableLeftClick 左侧点击事件
 * @param onDrawableRightClick 右侧点击事件
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnDrawableClickListener(
    onDrawableLeftClick: (() -> Unit)? = null, onDrawableRightClick: (() -> Unit)? = null
) {
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (compoundDrawables[0] != null && event.x <= totalPaddingLeft) {
                if (onDrawableLeftClick != null) {
                    onDrawableLeftClick()
                }
                // Returning true on ACTION_DOWN consumes the gesture even when the callback is
                // null, so the TextView's own touch handling does not run.
                return@setOnTouchListener true
            }
            if (compoundDrawables[2] != null && event.x >= width - totalPaddingRight) {
                if (onDrawableRightClick != null) {
                    onDrawableRightClick()
                }
                return@setOnTouchListener true
            }
        }
        false
    }
}


/**
 * 设置清除按钮，输入框有内容时显示清除按钮，点击清除按钮清空内容
 * @param onClickListener 清除后的回调
 */
fun TextView.setupClearButton(onClickListener: (() -> Unit)? = null): TextWatcher {
    val editDrawable = R.mipmap.icon_clear.toDrawableRes()
    // Captured once here. Every text change restores the left, top and bottom drawables from this
    // snapshot and changes only the right slot.
    val drawables = compoundDrawables
    // The trailing lambda binds to onDrawableRightClick, so a touch on a left drawable is consumed
    // and does nothing. This also replaces any touch listener already set.
    setOnDrawableClickListener {
        setText("")
        onClickListener?.invoke()
    }
    return afterTextChange {
        if (it.isEmpty()) {
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0], drawables[1], null, drawables[3]
            )
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0], drawables[1], editDrawable, drawables[3]
            )
        }
    }
}

/**
 * The text as a String.
 */
fun TextView.textString(): String = text.toString()

/**
 * Whether the text is empty.
 */
fun TextView.isEmpty(): Boolean = text.isEmpty()

/**
 * Calls block with the new text after every change; the returned watcher can be removed again.
 */
fun TextView.afterTextChange(block: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            block(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Calls block with the text once it has not changed for delayMillis (typing a search word sends
 * one search, not one per letter); nothing is called after lifecycle ends.
 */
fun TextView.afterTextChangeDelay(lifecycle: Lifecycle, delayMillis: Long = 500L, block: (String) -> Unit) {
    var job: Job? = null
    afterTextChange {
        job?.cancel()
        job = lifecycle.coroutineScope.launch {
            delay(delayMillis)
            block(it)
        }
    }
}
