/*
 * A bottom sheet container for exactly one child: the child is laid out just below this view's
 * bottom edge and is revealed by scrolling the view's content upward, so scrollY is how many
 * pixels of the child are showing. The show, dismiss and fastScroll methods start OverScroller
 * animations, and computeScroll feeds each frame into scrollTo. scrollTo clamps the position to
 * [minY, maxY], computes the open fraction and notifies listeners. Dragging moves scrollY
 * directly, and on release the fling velocity decides whether to close, snap fully open or just
 * report the end. The status field gates touch handling, and delayed callbacks switch it after
 * each 400 ms animation.
 */
package com.dalsavia.fastjetpack.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.OverScroller

import androidx.core.view.ViewCompat

import com.lxj.xpopup.util.XPopupUtils
import com.dalsavia.fastjetpack.extend.dp2px

class BottomDrawerLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var isCreated = false
        private set

    /**
     * Drives the animations for show, dismiss and fling snapping; computeScroll reads its
     * positions each frame.
     */
    private val scroller: OverScroller by lazy { OverScroller(context) }
    private var onScrollListener: ((scrollY: Int, fraction: Float) -> Unit) ? = null
    private var onScrollChangeListener: OnScrollChangeListener ? = null
    private var onStatusChangeListener: OnStatusChangeListener ? = null
    private var fraction = 0F
    /**
     * Animation length in ms; the delayed status and end callbacks wait duration + 10 so that they
     * fire after the scroller has finished.
     */
    private val duration = 400L
    var status = LayoutStatus.Close
        private set

    /**
     * Distance that show scrolls relative to the current position; from closed (scrollY 0) the 100
     * dp default opens 100 dp, capped at maxY.
     */
    private var initHeight = 100.dp2px()
    /**
     * On release, a scrollY below this dismisses; at the default 0 with minY >= 0 that test can
     * never pass.
     */
    private var autoCloseHeight = 0
    /**
     * Set in onLayout to the child's measured height, so scrolling to it shows the whole child.
     */
    private var maxY: Int = 0 // y轴最大位置
    /**
     * Set by setMinHeight; when it is above 0, dismiss leaves that much of the child showing and
     * does not change status.
     */
    private var minY: Int = 0 // y轴最小位置
    /**
     * Direction of the last release (negative velocity means upward), passed on to onEndScroll.
     */
    private var isScrollUp = true

    private var tracker : VelocityTracker ? = null
    var touchX = 0F
    var touchY = 0F

    /**
     * 布局 contentView，非编辑模式下放在本View底部之外
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only the first child is positioned; LinearLayout's own layout pass is not run.
        val contentView = getChildAt(0)
        contentView?.let { contentView ->
            maxY = contentView.measuredHeight
            if (isInEditMode){
                contentView.layout(0, 0, contentView.measuredWidth, maxY)
            } else {
                // The top sits at this view's bottom edge, so the child is hidden at scrollY 0 and
                // fully visible at scrollY = maxY.
                contentView.layout(0, measuredHeight, contentView.measuredWidth, measuredHeight + maxY)
            }
        }
    }

    /**
     * 打开或关闭动画过程中不拦截触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (status == LayoutStatus.Closing || status == LayoutStatus.Opening) false else super.onInterceptTouchEvent(ev)
    }

    /**
     * 拦截手势
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (status == LayoutStatus.Closing || status == LayoutStatus.Opening) return false
        // A running scroller or a closed drawer returns false without handling the event.
        if (scroller.computeScrollOffset() || status == LayoutStatus.Close) {
            touchX = 0F
            touchY = 0F
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val rect = Rect()
                getChildAt(0)?.getGlobalVisibleRect(rect)
                // A down outside the child's on-screen rectangle is not consumed, so this view
                // does not receive the rest of that gesture.
                if (!XPopupUtils.isInRect(event.rawX, event.rawY, rect)) return false
                tracker?.clear()
                tracker = VelocityTracker.obtain()
                touchX = event.x
                touchY = event.y
                onScrollChangeListener?.onStartScroll()
            }

            MotionEvent.ACTION_MOVE -> {
                val tracker = this.tracker ?: return true
                tracker.addMovement(event)
                // A unit of 1000 gives pixels per second, the scale used by the 1500 thresholds
                // below.
                tracker.computeCurrentVelocity(1000)
                // A finger moving down gives a positive dy, which lowers scrollY and so lowers the
                // drawer; scrollTo clamps the result.
                val dy = (event.y - touchY).toInt()
                scrollTo(scrollX, scrollY - dy)
                touchY = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = this.tracker ?: return true
                val yVelocity = tracker.yVelocity
                isScrollUp = yVelocity < 0
                // Checked in order. For example, with scrollY 300 and velocity 2000 (downward),
                // minY 0 dismisses, while minY 80 calls fastScroll(-maxY), which overshoots and is
                // clamped to 80.
                when {
                    scrollY < autoCloseHeight -> dismiss(true) // 低于自动关闭高度，直接关闭
                    yVelocity > 1500 -> if (minY <= 0) dismiss(true) else fastScroll(-maxY) // 向下滑动速度>1500，滑动到底部
                    yVelocity < -1500 -> fastScroll(maxY) // 向上滑动速度>1500，滑动到顶部
                    else -> onScrollChangeListener?.onEndScroll(scrollY, fraction, isScrollUp) // 其他情况，通知滑动结束
                }
                tracker.recycle()
                this.tracker = null
            }
        }
        return true
    }

    /**
     * 打开抽屉，动画过程中不响应触摸事件
     */
    fun show() {
        post {
            // The check runs inside the post, so two quick calls start only one animation: the
            // first sets Opening and the second returns.
            if (status == LayoutStatus.Open || status == LayoutStatus.Opening) return@post
            smoothScroll(initHeight)
            status = LayoutStatus.Opening
            onScrollChangeListener?.onStartScroll()
            postDelayed({
                status = LayoutStatus.Open
                onScrollChangeListener?.onEndScroll(scrollY, fraction, true)
                onStatusChangeListener?.onShow()
            }, duration + 10)
        }
    }

    /**
     * 关闭抽屉，动画过程中不响应触摸事件
     */
    fun dismiss(isAutoCloseHeightDismiss: Boolean = false) {
        post {
            scroller.abortAnimation()
            // Relative distance back to minY from wherever the drawer is; for example, scrollY 300
            // with minY 0 gives -300.
            smoothScroll(minY - scrollY)
            if (minY <= 0) status = LayoutStatus.Closing
            if (!isAutoCloseHeightDismiss) onScrollChangeListener?.onStartScroll()
        }
        // Scheduled right away rather than inside the post above, so its delay starts counting
        // before the animation begins.
        postDelayed({
            if (minY <= 0) status = LayoutStatus.Close
            onScrollChangeListener?.onEndScroll(scrollY, fraction, false)
            onStatusChangeListener?.onDismiss()
        }, duration + 10)
    }

    /**
     * Scrolls by dy relative to the current position and marks the drawer Open at once; callers
     * pass ±maxY and rely on scrollTo's clamp to stop at maxY or minY.
     */
    fun fastScroll(dy: Int){
        status = LayoutStatus.Open
        scroller.abortAnimation()
        smoothScroll(dy)
        postDelayed({
            onScrollChangeListener?.onEndScroll(scrollY, fraction, isScrollUp)
        }, duration + 10)
    }

    /**
     * 设置初始化高度
     */
    fun setInitHeight(initHeight: Int) {
        this.initHeight = initHeight
    }

    /**
     * 设置最小高度
     */
    fun setMinHeight(minHeight: Int) {
        this.minY = minHeight
    }

    /**
     * 设置自动关闭高度
     */
    fun setAutoCloseHeight(autoCloseHeight: Int) {
        this.autoCloseHeight = autoCloseHeight
    }

    /**
     * 是否是打开状态
     */
    fun isShow() = status == LayoutStatus.Open

    fun setOnScrollListener(onScrollListener: (scrollY: Int, fraction: Float) -> Unit){
        this.onScrollListener = onScrollListener
    }

    fun setOnScrollChangeListener(onScrollChangeListener: OnScrollChangeListener){
        this.onScrollChangeListener = onScrollChangeListener
    }

    fun setOnStatusChangeListener(onStatusChangeListener: OnStatusChangeListener){
        this.onStatusChangeListener = onStatusChangeListener
    }

    private fun smoothScroll(dy: Int) {
        scroller.startScroll(scrollX, scrollY, 0, dy, duration.toInt())
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun scrollTo(x: Int, y: Int) {
        var dy = y
        if (dy > maxY) dy = maxY
        if (dy < minY) dy = minY
        // Share of the range that is showing; for example, minY 0, maxY 400 and dy 100 give 0.25.
        fraction = (dy - minY).toFloat() / (maxY - minY).toFloat()
        onScrollListener?.invoke(dy, fraction)
        // onScrolling receives scrollY before super.scrollTo applies the move, while the lambda
        // above gets the clamped new value.
        onScrollChangeListener?.onScrolling(scrollY, fraction)
        super.scrollTo(x, dy)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            // Each animated frame goes through scrollTo, so clamping and listeners apply to
            // animations too.
            scrollTo(scroller.currX, scroller.currY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Every addView overload enforces a single child, matching onLayout, which places only child
     * 0.
     */
    override fun addView(child: View) {
        if (childCount > 0) {
            throw IllegalStateException("ScrollView can host only one direct child")
        }
        super.addView(child)
    }

    override fun addView(child: View, index: Int) {
        if (childCount > 0) {
            throw IllegalStateException("ScrollView can host only one direct child")
        }
        super.addView(child, index)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (childCount > 0) {
            throw IllegalStateException("ScrollView can host only one direct child")
        }
        super.addView(child, params)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (childCount > 0) {
            throw IllegalStateException("ScrollView can host only one direct child")
        }
        super.addView(child, index, params)
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (childCount > 0) {
            throw IllegalStateException("ScrollView can host only one direct child")
        }
        super.addView(child, width, height)
    }

    private val decorView: ViewGroup
        get() = (context as Activity).window.decorView as ViewGroup

    /**
     * Opening and Closing block touch handling, and Close also makes onTouchEvent ignore gestures.
     */
    enum class LayoutStatus {
        Open,
        Close,
        Opening,
        Closing
    }

    interface OnScrollChangeListener{
        fun onStartScroll()
        fun onScrolling(scrollY: Int, fraction: Float)
        fun onEndScroll(scrollY: Int, fraction: Float, isScrollUp: Boolean)
    }

    interface OnStatusChangeListener{
        fun onShow()
        fun onDismiss()
    }
}
