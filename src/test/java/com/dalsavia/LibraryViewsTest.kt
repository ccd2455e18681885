/*
 * Robolectric tests render the library's custom views in one hosted activity and drive them with
 * synthetic touches, fixed measure specs and a recording Canvas. Animated views are advanced by
 * moving the main looper's clock forward a set number of milliseconds, so assertions read the
 * settled state. The paged-list test clears the shared function queue first. It then checks that
 * refreshes queued on a PageRefreshLayout run one at a time, each started when the previous one
 * ends with data or an error. The last test binds a view model to the action-bar layout and checks
 * the binding adapters' effects on text, visibility and colours.
 */
package com.dalsavia

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.callback.OneCallback
import com.dalsavia.fastjetpack.callback.TwoCallback
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.queueAddData
import com.dalsavia.fastjetpack.extend.queueRefresh
import com.dalsavia.fastjetpack.extend.queueRefreshException
import com.dalsavia.fastjetpack.extend.view.setupClearButton
import com.dalsavia.fastjetpack.ui.popup.BottomDrawerPopup
import com.dalsavia.fastjetpack.ui.view.BottomDrawerLayout
import com.dalsavia.fastjetpack.ui.view.BulgeLine
import com.dalsavia.fastjetpack.ui.view.MapContainer
import com.dalsavia.fastjetpack.ui.view.SelectableTextView
import com.dalsavia.fastjetpack.ui.view.StatusBarView
import com.dalsavia.fastjetpack.ui.view.SwitchTab
import com.dalsavia.fastjetpack.utils.FunctionQueue
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J92: the library's views, the paged-list queue and the data-binding adapters. */
@RunWith(RobolectricTestRunner::class)
class LibraryViewsTest {
    /**
     * The activity is created on first use. JUnit builds a new test instance per test, so each
     * test gets its own activity.
     */
    private val host by lazy { host() }

    private fun attrs() = Robolectric.buildAttributeSet().build()

    /**
     * Moves the paused main looper's clock forward by ms, running the tasks and animation frames
     * that fall due in that span.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Down time, event time and meta state are all 0. Only the action and position matter to the
     * views here.
     */
    private fun event(action: Int, x: Float = 1f, y: Float = 1f) = MotionEvent.obtain(0, 0, action, x, y, 0)

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    @Test
    fun bottomDrawersOpenAndClose() {
        val events = ArrayList<String>()
        val drawer = BottomDrawerLayout(host, attrs()).apply {
            // A 300 px child gives the drawer content to slide in and out.
            addView(View(host), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
            setOnStatusChangeListener(object : BottomDrawerLayout.OnStatusChangeListener {
                override fun onShow() { events.add("show") }
                override fun onDismiss() { events.add("dismiss") }
            })
        }
        host.setContentView(drawer)
        drawer.show()
        // 500 ms is used as enough time for the open animation to finish.
        idleFor(500)
        assertTrue(drawer.isShow())
        drawer.dismiss()
        idleFor(500)
        assertEquals(BottomDrawerLayout.LayoutStatus.Close, drawer.status)
        assertEquals(listOf("show", "dismiss"), events)

        val popup = object : BottomDrawerPopup(host) {
            var created = 0
            override fun contentLayoutId() = R.layout.popup_error
            override fun onCreate() { created++ }
        }
        popup.show()
        idleFor(500)
        assertTrue(popup.isShow)
        assertEquals(1, popup.created)
        // An open popup is attached to the window's decor view, and dismissing it detaches it.
        assertSame(host.window.decorView, popup.parent)
        popup.dismiss()
        idleFor(500)
        assertNull(popup.parent)
    }

    @Test
    fun touchViewsHandTheirGesturesOn() {
        val asks = ArrayList<Boolean>()
        val scroll = object : ScrollView(host) {
            // This records each request instead of passing it on, so the container's calls can be
            // asserted.
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) { asks.add(disallow) }
        }
        val container = MapContainer(host, attrs()).apply { setupScrollView(scroll) }
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) assertFalse(container.onInterceptTouchEvent(event(a)))
        // The container never intercepts. It asks its scroll view to stop intercepting on down and
        // move, then lets it intercept again on up.
        assertEquals(listOf(true, true, false), asks)

        var clicks = 0
        SelectableTextView(host).apply { setOnClickListener { clicks++ } }.run {
            onTouchEvent(event(MotionEvent.ACTION_DOWN))
            onTouchEvent(event(MotionEvent.ACTION_UP))
        }
        assertEquals(1, clicks)

        val changes = ArrayList<Pair<Boolean, Boolean>>()
        val repeats = ArrayList<Boolean>()
        val tab = SwitchTab(host, attrs()).apply {
            // The tab is measured at 200×40 so that x = 150 falls in the right half.
            measure(exactly(200), exactly(40))
            setOnChangeListener(object : TwoCallback<Boolean, Boolean> {
                override fun onCall(a: Boolean, b: Boolean) { changes.add(a to b) }
            })
            setonRepeatClickListener(object : OneCallback<Boolean> {
                override fun onCall(a: Boolean) { repeats.add(a) }
            })
        }
        // The same right-half tap is made twice. The first tap switches and reports (true, true).
        // The second lands on the side already chosen and fires only the repeat listener with
        // true.
        repeat(2) {
            tab.onTouchEvent(event(MotionEvent.ACTION_DOWN, 150f, 20f))
            tab.onTouchEvent(event(MotionEvent.ACTION_UP, 150f, 20f))
            idleFor(600)
        }
        tab.switch(false, fromUser = false)
        idleFor(600)
        // The programmatic switch reports (false, false), and its second value follows fromUser.
        assertEquals(listOf(true to true, false to false), changes)
        assertEquals(listOf(true), repeats)

        var cleared = 0
        val edit = EditText(host).also { host.setContentView(it) }
        edit.setupClearButton { cleared++ }
        edit.setText("早班")
        // A short idle lets any work posted by setText run before the tap.
        idleFor(10)
        // A down one pixel inside the right edge hits the clear icon. It empties the text, calls
        // the callback once and removes the icon.
        edit.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, edit.right - 1f, 5f))
        assertEquals("", edit.text.toString())
        assertEquals(1, cleared)
        assertNull(edit.compoundDrawables[2])
    }

    @Test
    fun aTapOnTheTextOfAnIndentedFieldKeepsTheText() {
        val edit = EditText(host)
        val row = FrameLayout(host).apply { addView(edit, FrameLayout.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        val screen = FrameLayout(host).apply { setPadding(150, 0, 0, 0); addView(row) }
        host.setContentView(screen)
        edit.setupClearButton()
        edit.setText("早班")
        idleFor(10)
        // Dispatching through the padded parent converts x into the field's own frame. Here 180
        // becomes 30, which lands on the text, and 299 becomes 149, which lands on the icon.
        screen.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 150f + 30f, 5f))
        assertEquals("早班", edit.text.toString())
        screen.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 150f + 149f, 5f))
        assertEquals("", edit.text.toString())
    }

    @Test
    fun drawnViewsTakeTheirShape() {
        val lines = ArrayList<List<Float>>()
        BulgeLine(host, attrs()).apply {
            measure(exactly(200), exactly(20))
            setBulgePosition(50)
        }.draw(object : Canvas() {
            override fun drawLine(x1: Float, y1: Float, x2: Float, y2: Float, paint: Paint) { lines.add(listOf(x1, y1, x2, y2)) }
        })
        // A 200×20 line with the bulge at 50 draws four segments.
        assertEquals(4, lines.size)
        assertEquals(50.dp2px().toFloat(), lines[1][2])
        // The second segment ends at 50 dp in pixels, and its end y is smaller than its start y,
        // so it rises toward the bulge.
        assertTrue(lines[1][3] < lines[1][1])

        val bar = StatusBarView(host, null).apply { measure(exactly(300), exactly(500)) }
        // Whatever height is imposed, the bar measures to the system status-bar height.
        assertEquals(BarUtils.getStatusBarHeight(), bar.measuredHeight)
    }

    @Test
    fun queuedRefreshesRunOneAfterAnother() {
        FunctionQueue.clearQueue()
        val list = RecyclerView(host).apply { linear().setup { addType<String>(R.layout.item_photo_upload) } }
        val page = PageRefreshLayout(host).apply { addView(list) }.also { host.setContentView(it) }
        var runs = 0
        page.onRefresh { runs++ }
        page.queueRefresh(false)
        page.queueRefresh(false)
        // A second refresh queued while the first is still running waits its turn, so there is
        // only one run so far.
        assertEquals(1, runs)
        page.queueAddData(listOf("/a.jpg"))
        // Adding data shows the rows at once and ends the running refresh.
        assertEquals(listOf("/a.jpg"), list.models)
        idleFor(300)
        // The waiting refresh starts once that work has run.
        assertEquals(2, runs)
        page.queueRefreshException()
        // An exception also ends the running refresh and empties the queue's turn.
        idleFor(300)
        page.queueRefresh(false)
        // With nothing pending, this refresh starts straight away as the third run.
        assertEquals(3, runs)
    }

    @Test
    fun theActionBarBindingAppliesTheLibraryAdapters() {
        val bar = ActionBarDefaultBinding.inflate(LayoutInflater.from(host))
        val vm = BaseViewModel().apply {
            title.set("地块")
            // Colours are given as resource ids, and the adapters resolve them against the host's
            // resources.
            titleColor.set(R.color.white)
            barBgColor.set(R.color.theme)
            actionText.set("筛选")
            canBack.set(false)
        }
        bar.vm = vm
        // Bindings normally apply on a later frame, so this makes the views reflect vm
        // immediately.
        bar.executePendingBindings()
        assertEquals("筛选", bar.actionText.text.toString())
        assertEquals(View.VISIBLE, bar.actionText.visibility)
        // canBack set to false hides the back button.
        assertEquals(View.GONE, bar.back.visibility)
        assertEquals(ContextCompat.getColor(host, R.color.white), bar.title.currentTextColor)
        assertEquals(ContextCompat.getColor(host, R.color.theme), (bar.root.background as ColorDrawable).color)
        vm.actionText.set("")
        bar.executePendingBindings()
        // An empty action text hides the action view, while the earlier non-empty text showed it.
        assertEquals(View.GONE, bar.actionText.visibility)
    }
}
