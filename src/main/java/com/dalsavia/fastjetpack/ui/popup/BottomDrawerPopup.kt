/*
 * Bottom drawer overlay that adds itself to the activity's decor view, lays its one content view
 * just below its own bottom edge, and reveals the content by raising scrollY between minY and
 * maxY. show, dismiss and fastScroll start OverScroller animations. computeScroll feeds each frame
 * into the clamping scrollTo, and status changes on timers of duration plus 10 ms rather than when
 * the animation finishes. A drag that starts on the content moves it, and release speed and
 * position pick the outcome. Touches elsewhere are forwarded to the decor's other children.
 * Subclasses supply the layout and onCreate, and the listeners receive scroll progress and show or
 * dismiss events.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.OverScroller
import androidx.core.view.ViewCompat
import com.lxj.xpopup.util.XPopupUtils
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.ui.popup.BottomDrawerPopup.LayoutStatus.*

abstract class BottomDrawerPopup(private val activity: Activity) : LinearLayout(activity) {
    // Drives every animated scroll. While an animation runs, computeScrollOffset is true and drag
    // handling is skipped.
    private val scroller by lazy { OverScroller(activity) }
    var touchX: Float = 0f
    // Last pointer Y, updated on every move so each drag step uses only the change since the
    // previous event.
    var touchY: Float = 0f
    // Prevents a second content view from being inflated when the popup is removed and attached
    // again.
    private var contentViewAttachedToWindow = false
    var isCreated = false
        private set
    var status = Close
        private set
    var contentView: View? = null
        private set
    val isShow get() = status == Open
    private var minY: Int = 0
    // The scroll range: minY comes from setMinHeight, and maxY is the content's measured height,
    // refreshed on each layout.
    private var maxY: Int = 0
    // Animation length in ms. The status timers wait duration + 10.
    private var duration: Long = 400
    private var isScrollUp: Boolean = true
    private var tracker: VelocityTracker? = null
    // Whether the current gesture began inside the content. This decides between dragging and
    // forwarding.
    var isDownContent: Boolean = false
    // Scroll distance that show() animates by, 100 dp unless changed.
    private var initHeight = 100.dp2px()
    // Position within the scroll range as 0..1, set in scrollTo.
    private var currentFraction: Float = 0f

    private val decorView: ViewGroup get() = activity.window.decorView as ViewGroup

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!contentViewAttachedToWindow) {
            contentViewAttachedToWindow = true
            // Inflated without attaching to the root. addView then triggers onViewAdded, which
            // records contentView.
            val contentView = LayoutInflater.from(activity).inflate(contentLayoutId(), this, false)
            addView(contentView)
        }
        if (!isCreated) {
            isCreated = true
            onCreate()
        }
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        // contentView is whichever child was added last.
        contentView = view
    }

    // Only the content is laid out, starting at this view's bottom edge, so at scrollY 0 it is
    // hidden. For example, with a container height of 2000 and content height of 600, the content
    // sits at 2000..2600, maxY is 600, and scrollY 600 shows it fully.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        contentView?.run {
            maxY = measuredHeight
            layout(0, this@BottomDrawerPopup.measuredHeight, measuredWidth, this@BottomDrawerPopup.measuredHeight + maxY)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (status != Closing && status != Opening) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (status != Closing && status != Opening) {
            // While an animation runs or the drawer is closed, the event is consumed with no
            // effect.
            if (scroller.computeScrollOffset()
                    || status == Close) {
                touchX = 0f
                touchY = 0f
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val rect = Rect()
                        contentView?.getGlobalVisibleRect(rect)
                        // Both the raw coordinates and the global rect are screen coordinates.
                        if (XPopupUtils.isInRect(event.rawX, event.rawY, rect)) {
                            isDownContent = true
                            tracker?.clear()
                            tracker = VelocityTracker.obtain()
                            touchX = event.x
                            touchY = event.y
                            onScrollChangeListener?.onStartScroll()
                        } else {
                            isDownContent = false
                            passTouchEvent(event)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (isDownContent) {
                            tracker?.apply {
                                addMovement(event)
                                // Units of 1000 give velocity in pixels per second.
                                computeCurrentVelocity(1000)
                                val dy = (event.y - touchY).toInt()
                                // A downward finger move gives a positive dy, which lowers scrollY
                                // and hides more content. scrollTo clamps the result.
                                scrollTo(scrollX, scrollY - dy)
                                touchY = event.y
                            }
                        } else {
                            passTouchEvent(event)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isDownContent) {
                            tracker?.run {
                                val yVelocity = yVelocity
                                isScrollUp = yVelocity < 0
                                // Order matters. With autoCloseHeight 200, a release at scrollY
                                // 150 dismisses whatever the velocity. A fast downward fling
                                // collapses to minY when minY > 0 (the -maxY target is clamped)
                                // and dismisses otherwise. A fast upward fling opens fully.
                                when {
                                    // 可以自动关闭
                                    scrollY < autoCloseHeight -> dismiss(true)

                                    yVelocity > 1500 -> if (minY > 0) fastScroll(-maxY) else dismiss(true)

                                    yVelocity < -1500 -> fastScroll(maxY)

                                    else -> onScrollChangeListener?.onEndScroll(scrollY, currentFraction, isScrollUp)
                                }
                                recycle()
                            }
                            // The tracker was recycled above, so the reference is dropped.
                            tracker = null
                            isDownContent = false
                        } else {
                            passTouchEvent(event)
                        }
                    }
                    else -> passTouchEvent(event)
                }
            }
            return true
        }
        return false
    }

    private fun passTouchEvent(event: MotionEvent) {
        // Gives the same event to each decor child that is not a BottomDrawerPopup, so views
        // underneath still respond.
        for (i in 0 until decorView.childCount) {
            val view = decorView.getChildAt(i)
            if (view !is BottomDrawerPopup) {
                view.dispatchTouchEvent(event)
            }
        }
    }

    /**
     * 展示Popup
     */
    fun show(): BottomDrawerPopup {
        // The work is posted, and it is skipped while already Open or Opening. The overlay is
        // sized to the content, added to the decor, then scrolled up by initHeight from its
        // current position.
        decorView.findViewById<View>(android.R.id.content)!!.post {
            if (status != Open && status != Opening) {
                doMeasure()
                decorView.addView(this, layoutParams)
                smoothScroll(initHeight)
                status = Opening
                onScrollChangeListener?.onStartScroll()
                // Open is set by a timer, not by the scroller finishing.
                postDelayed({
                    status = Open
                    onScrollChangeListener?.onEndScroll(scrollY, currentFraction, true)
                    onStatusChangeListener?.onShow()
                }, duration + 10)
            }
        }
        return this
    }

    fun dismiss(isAutoCloseHeightDismiss: Boolean = false) {
        // Animates back to minY. Only when minY <= 0 is this a full close, with the status passing
        // through Closing to Close and the view removed. Otherwise it just collapses, and
        // onDismiss still fires.
        post {
            scroller.abortAnimation()
            smoothScroll(minY - scrollY)
            if (minY <= 0) status = Closing
            // A dismiss triggered by a drag skips onStartScroll, since the ACTION_DOWN already
            // sent it.
            if (!isAutoCloseHeightDismiss) onScrollChangeListener?.onStartScroll()
        }
        // This timer starts at once, outside the posted block above.
        postDelayed({
            if (minY <= 0) {
                status = Close
                decorView.removeView(this)
            }
            onScrollChangeListener?.onEndScroll(scrollY, currentFraction, false)
            onStatusChangeListener?.onDismiss()
        }, duration + 10)
    }

    fun fastScroll(dy: Int) {
        // Marks the drawer Open, replaces any running animation and scrolls by dy relative to the
        // current position.
        status = Open
        scroller.abortAnimation()
        smoothScroll(dy)
        postDelayed({
            onScrollChangeListener?.onEndScroll(scrollY, currentFraction, isScrollUp)
        }, duration + 10)
    }

    // Lower scroll bound in pixels. A value above 0 keeps part of the content visible and makes
    // dismiss collapse instead of removing the view.
    fun setMinHeight(minHeight: Int) {
        minY = minHeight
    }

    fun setInitHeight(initHeight: Int) {
        this.initHeight = initHeight
    }

    // A drag released with scrollY below this value dismisses.
    private var autoCloseHeight: Int = 0

    fun setAutoCloseHeight(autoCloseHeight: Int) {
        this.autoCloseHeight = autoCloseHeight
    }

    private fun smoothScroll(dy: Int) {
        // dy is relative to the current scroll position.
        scroller.startScroll(scrollX, scrollY, 0, dy, duration.toInt())
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun scrollTo(x: Int, y: Int) {
        val distanceDiff = maxY - minY
        var scrollY = y
        if (scrollY > maxY) scrollY = maxY
        if (scrollY < minY) scrollY = minY
        // With minY 0 and maxY 600, a y of 150 gives 0.25.
        val fraction = (scrollY - minY) * 1f / distanceDiff
        currentFraction = fraction
        onScrollListener?.invoke(scrollY, fraction)
        // This receives this.scrollY before super.scrollTo applies the new value, while
        // onScrollListener gets the clamped new one.
        onScrollChangeListener?.onScrolling(this.scrollY, currentFraction)
        super.scrollTo(x, scrollY)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            // Each animation frame goes through the clamping scrollTo.
            scrollTo(scroller.currX, scroller.currY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private fun doMeasure() {
        // Copies the current size of the decor's first child so the overlay covers it.
        val content: View = decorView.getChildAt(0)
        var layoutParams = layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(content.width, content.height)
        } else {
            layoutParams.width = content.width
            layoutParams.height = content.height
        }
        this.layoutParams = layoutParams
    }

    // Inflated once, on first attach.
    abstract fun contentLayoutId(): Int
    // Called once, after the content view is added.
    abstract fun onCreate()

    // show moves Close to Opening, then a timer moves it to Open. dismiss reaches Closing and
    // Close only when minY <= 0.
    enum class LayoutStatus {
        /**窗口已打开 */
        Open,

        /**窗口已关闭 */
        Close,

        /**窗口正在打开 */
        Opening,

        /**窗口正在关闭 */
        Closing
    }

    // One listener per kind. Each setter replaces the previous one.
    private var onStatusChangeListener: OnStatusChangeListener? = null

    fun setOnStatusChangeListener(onStatusChangeListener: OnStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener
    }

    interface OnStatusChangeListener {
        fun onShow();
        fun onDismiss();
    }

    private var onScrollChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(onScrollChangeListener: OnScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener
    }

    interface OnScrollChangeListener {
        fun onStartScroll();
        fun onScrolling(scrollY: Int, fraction: Float);
        fun onEndScroll(scrollY: Int, fraction: Float, isScrollUp: Boolean);
    }

    private var onScrollListener: ((scrollY: Int, fraction: Float) -> Unit)? = null

    fun setOnScrollListener(onScrollListener: (scrollY: Int, fraction: Float) -> Unit) {
        this.onScrollListener = onScrollListener
    }
}
