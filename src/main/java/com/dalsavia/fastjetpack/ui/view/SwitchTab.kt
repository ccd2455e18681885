/*
 * Draws a two-segment toggle: a rounded background, a half-width rounded bar over the left (off)
 * or right (on) half, and a label centred in each half. A tap goes through the GestureDetector to
 * switch(), which picks a direction from the tapped half and starts translateX(). The animator
 * moves offsetX and redraws on every frame, and only at its end flips isOn and notifies
 * onChangeListener with the new state and whether a tap caused it. isSliding blocks further
 * switches while a slide runs, and fromUser is set by switch() and read when the animation ends.
 */
package com.dalsavia.fastjetpack.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.callback.SimpleAnimatorListener
import com.dalsavia.fastjetpack.callback.TwoCallback
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.sp2px

class SwitchTab(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Horizontal shift of the bar in pixels: 0 puts it over the left half, and viewWidth / 2 puts
     * it over the right half.
     */
    private var offsetX = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Changes only when a slide animation ends, so during a slide it still holds the old state.
     */
    private var isOn = false
    private var onChangeListener: TwoCallback<Boolean, Boolean>? = null
    private var bgColor = 0
    private var barColor = 0
    private var textOn: String = ""
    private var textOnColor = 0
    private var textOff: String = ""
    private var normalTextColor = 0
    private var checkedTextColor = 0
    private var textSize = 0f
    private var radius = 0f
    private var paint: Paint
    private val gestureDetector: GestureDetector

    /**
     * True from the start of translateX() until its animation ends; switch() ignores calls while
     * it is set.
     */
    private var isSliding = false
    private var onRepeatClickListener: OneCallback<Boolean>? = null
    private var fromUser = false// 是否是用户触发的改变
    fun setOnChangeListener(listener: TwoCallback<Boolean, Boolean>) {
        this.onChangeListener = listener
    }

    /**
     * The listener receives the unchanged state when switch() asks for the state the toggle
     * already has.
     */
    fun setonRepeatClickListener(listener: OneCallback<Boolean>) {
        this.onRepeatClickListener = listener
    }

    fun setTextOn(text: String) {
        textOn = text
        invalidate()
    }

    fun setTextOff(text: String) {
        textOff = text
        invalidate()
    }

    private fun translateX(startX: Float, endX: Float) {
        isSliding = true
        // The animator passes through three values: the current offsetX, then startX, then endX.
        // From rest, offsetX equals startX, so the bar simply moves to endX over 500 ms.
        val valueAnimator = ValueAnimator.ofFloat(offsetX, startX, endX)
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            offsetX = animation.animatedValue as Float
            invalidate()
        }
        valueAnimator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                isSliding = false
                // isOn is toggled rather than set to a target, which relies on switch() starting a
                // slide only when the requested state differs from the current one.
                isOn = !isOn
                // fromUser is read at the end of the slide, so it carries the value from the
                // switch() call that started this slide.
                onChangeListener?.onCall(isOn, fromUser)
            }

        })
        valueAnimator.start()
    }

    // 切换开关，fromUser表示是否是点击事件触发切换；已处于目标状态时回调onRepeatClickListener
    public fun switch(isOn: Boolean, fromUser: Boolean = true) {
        // A call made mid-slide is dropped; it is neither queued nor reported to the repeat
        // listener.
        if (isSliding) return
        this.fromUser = fromUser
        if (isOn) {
            if (!this.isOn) translateX(0f, viewWidth / 2) else onRepeatClickListener?.onCall(this.isOn)
        } else {
            if (this.isOn) translateX(viewWidth / 2, 0f) else onRepeatClickListener?.onCall(this.isOn)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The sizes come straight from the measure specs, and every drawing position below is
        // derived from these two values.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = bgColor
        canvas.drawRoundRect(RectF(0f, 0f, viewWidth, viewHeight), radius, radius, paint)
        paint.color = barColor
        // The bar spans half the width, shifted by offsetX; for example, a width of 200 with
        // offsetX 100 draws it from x 100 to x 200.
        canvas.drawRoundRect(RectF(0f + offsetX, 0f, viewWidth / 2 + offsetX, viewHeight), radius, radius, paint)
        val rect = Rect()
        paint.getTextBounds(textOff, 0, textOff.length, rect)
        // The label under the bar uses checkedTextColor and the other label uses normalTextColor;
        // when the toggle is off, the bar sits over textOff on the left.
        paint.color = if (isOn) normalTextColor else checkedTextColor
        // Centres the text on the quarter-width point: x is viewWidth/4 minus half the text width,
        // and the baseline is half the height plus half the bounds height. For example, a width of
        // 200 and a text width of 20 give x = 40.
        canvas.drawText(textOff, viewWidth / 4 - rect.width() / 2, viewHeight / 2 + rect.height() / 2, paint)
        paint.getTextBounds(textOn, 0, textOn.length, rect)
        paint.color = if (isOn) checkedTextColor else normalTextColor
        // Uses the same centring around three quarters of the width for the right label.
        canvas.drawText(textOn, viewWidth / 4 * 3 - rect.width() / 2, viewHeight / 2 + rect.height() / 2, paint)
    }

    init {

        // Unset attributes fall back to the given defaults, and the typed array is recycled once
        // every value has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        bgColor = a.getColor(R.styleable.SwitchButton_bgColor, ContextCompat.getColor(context, R.color.color_3179E2))
        barColor = a.getColor(R.styleable.SwitchButton_barColor, Color.WHITE)
        textOn = a.getString(R.styleable.SwitchButton_textOn) ?: "开"
        textOnColor = a.getColor(R.styleable.SwitchButton_textOnColor, ContextCompat.getColor(context, R.color.color_3179E2))
        textOff = a.getString(R.styleable.SwitchButton_textOff) ?: "关"
        normalTextColor = a.getColor(R.styleable.SwitchButton_normalTextColor, Color.WHITE)
        checkedTextColor = a.getColor(R.styleable.SwitchButton_checkedTextColor, ContextCompat.getColor(context, R.color.color_3179E2))
        textSize = a.getDimension(R.styleable.SwitchButton_textSize, sp2px(14).toFloat())
        radius = a.getDimension(R.styleable.SwitchButton_radius, 99.dp2px().toFloat())
        a.recycle()
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap on the left half asks for off and a tap on the right half asks for on.
                // Tapping the half that is already selected triggers the repeat listener instead
                // of a slide.
                if (e.x < viewWidth / 2) {
                    switch(false)
                } else {
                    switch(true)
                }
                return true
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Always claims the event so the detector receives the whole gesture, including the up
        // event that onSingleTapUp needs.
        return true
    }
}
