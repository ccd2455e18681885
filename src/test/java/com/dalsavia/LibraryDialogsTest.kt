/*
 * Opens the library's dialogs and popups under Robolectric on a lazily made host, drives them by
 * tapping shown text or calling view listeners, and checks what reaches each callback. An
 * assertion that withText returns null is how a test checks that a popup has closed. The tests
 * cover confirm and input dialogs, the center list and date picker, multi, single and tree
 * selection with search, date and time range popups, and popups that close after a delay.
 */
package com.dalsavia

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.callback.TwoCallback
import com.dalsavia.fastjetpack.extend.getMonthFirstDate
import com.dalsavia.fastjetpack.extend.getMonthLastDate
import com.dalsavia.fastjetpack.extend.showCenterList
import com.dalsavia.fastjetpack.extend.showConfirm
import com.dalsavia.fastjetpack.extend.showCustom
import com.dalsavia.fastjetpack.extend.showDateSelect
import com.dalsavia.fastjetpack.extend.showInput
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.model.Item
import com.dalsavia.fastjetpack.model.Tree
import com.dalsavia.fastjetpack.ui.popup.DateRangeSelectPopup
import com.dalsavia.fastjetpack.ui.popup.ErrorPopup
import com.dalsavia.fastjetpack.ui.popup.MultiSelectPopup
import com.dalsavia.fastjetpack.ui.popup.SingleSelectPopup
import com.dalsavia.fastjetpack.ui.popup.SuccessPopup
import com.dalsavia.fastjetpack.ui.popup.TimeRangeSelectPopup
import com.dalsavia.fastjetpack.ui.popup.TreeSingleSelectPopup
import com.prinenor.agriculture.Screens.texts
import com.prinenor.agriculture.Screens.waitFor
import com.prinenor.agriculture.Screens.windows
import com.prinenor.agriculture.Screens.withText
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J92: the standard dialogs and pickers, each pick or input reaching its callback. */
@RunWith(RobolectricTestRunner::class)
class LibraryDialogsTest {
    /**
     * Built on first use and shared by every call within one test. JUnit makes a new instance of
     * the class, and so a new host, for each test.
     */
    private val host by lazy { host() }

    @Test
    fun confirmAndInputAnswerTheirCallbacks() {
        var confirmed = false
        host.showConfirm("删除地块", "删除后不可恢复") { confirmed = true }
        assertTrue(texts().containsAll(listOf("删除地块", "删除后不可恢复", "取消")))
        // Confirming runs the callback and closes the dialog, so its title is no longer found.
        tap("确定")
        assertTrue(confirmed)
        assertNull(withText("删除地块"))

        val typed = ArrayList<String>()
        host.showInput("备注", hint = "请输入备注") { popup, text -> typed.add(text); popup.dismiss() }
        // Confirming with nothing typed shows the hint as a toast and does not call back, so typed
        // stays empty until text is entered.
        tap("确定")
        assertEquals(listOf("请输入备注"), toastTexts())
        // The input dialog is the newest window, so its edit field is looked up there.
        val edit = windows().last().findViewById<EditText>(R.id.inputEdit)!!
        edit.setText("早班")
        tap("确定")
        assertEquals(listOf("早班"), typed)
    }

    @Test
    fun centerListAndDatePickerHandBackThePick() {
        var picked: Pair<Int, String>? = null
        host.showCenterList(listOf("小麦", "玉米"), title = "作物") { i, s -> picked = i to s }
        // The callback gets the position and the text: 玉米 is item 1.
        tap("玉米")
        assertEquals(1 to "玉米", picked)

        var date: Date? = null
        host.showDateSelect(date = "2024-05-06".toDate("yyyy-MM-dd")) { d, _ -> date = d }
        // Confirming without turning the wheels hands back the preset date unchanged.
        tap("确定")
        assertEquals("2024-05-06", date.toDateStr())
    }

    @Test
    fun selectPopupsReportThePickedItems() {
        val items = listOf(Item("1", "深松机"), Item("2", "播种机"), Item("3", "深翻犁"))
        var many: List<Item>? = null
        host.showCustom(MultiSelectPopup.create(host, "机具") { many = it }.apply { setNewData(items) })
        // Searching for 深 hides 播种机 but keeps 深翻犁. waitFor is used because the filtered list is
        // checked until it appears.
        windows().last().findViewById<EditText>(R.id.searchEdit)!!.setText("深")
        waitFor { withText("播种机") == null && withText("深翻犁") != null }
        tap("深翻犁")
        tap("确定")
        // Only the tapped item is reported, although 深松机 also matched the search.
        assertEquals(listOf("3"), many!!.map { it.id })

        var one: Item? = null
        // A single select reports on tap, with no confirm button, and closes itself, so its title
        // disappears.
        SingleSelectPopup.create(host, "单位") { one = it }.setNewData(listOf(Item("t", "吨"), Item("kg", "千克"))).show()
        waitFor { withText("千克") != null }
        tap("千克")
        assertEquals("kg", one!!.id)
        assertNull(withText("单位"))

        var node: Tree? = null
        TreeSingleSelectPopup.create(host, "组织") { node = it }.apply {
            setNewData(listOf(Tree("c", "城关镇", children = arrayListOf(Tree("f", "丰收家庭农场")))))
        }.show()
        waitFor { withText("城关镇") != null }
        // The root has to be expanded by tapping its text before the child row is found.
        tap("城关镇")
        waitFor { withText("丰收家庭农场") != null }
        (withText("丰收家庭农场")!!.parent as View).findViewById<View>(R.id.selectButton)!!.performClick()
        assertEquals("f", node!!.id)
    }

    @Test
    fun aMultiSelectPresetBeforeItIsShownReportsThePresetItems() {
        var many: List<Item>? = null
        val popup = MultiSelectPopup.create(host, "接收人") { many = it }
        popup.setNewData(listOf(Item("1", "张三"), Item("2", "李四"), Item("3", "王五")))
        // Presets given before show are kept: id 2 from the list call and id 3 from the single
        // call, both reported on confirm.
        popup.updateSelectStatus(listOf("2"))
        popup.updateSingleStatus("3", true)
        popup.show()
        waitFor { withText("王五") != null }
        tap("确定")
        assertEquals(listOf("2", "3"), many!!.map { it.id })
    }

    @Test
    fun aTreePickMadeWhileSearchingIsTheOneShownAfterTheSearch() {
        val picked = ArrayList<String>()
        val popup = TreeSingleSelectPopup.create(host, "组织") { picked.add(it.id) }.apply {
            setNewData(listOf(Tree("c", "城关镇", children = arrayListOf(Tree("f", "丰收家庭农场"))), Tree("x", "兴农合作社")))
        }
        fun status(text: String) = (withText(text)!!.parent as View).findViewById<TextView>(R.id.selectButton)!!
        popup.show()
        waitFor { withText("兴农合作社") != null }
        // First pick: the second root.
        status("兴农合作社").performClick()
        popup.show()
        // Reopened and filtered, so the child shows without its parent being expanded.
        windows().last().findViewById<EditText>(R.id.searchEdit)!!.setText("丰收")
        waitFor { withText("丰收家庭农场") != null }
        status("丰收家庭农场").performClick()
        popup.show()
        // Clearing the search brings back the unfiltered roots.
        windows().last().findViewById<EditText>(R.id.searchEdit)!!.setText("")
        waitFor { withText("兴农合作社") != null }
        assertEquals(listOf("x", "f"), picked)
        // Only one node stays picked. The earlier root's button is back to 选择, while the child
        // picked during the search reads 已选 once its parent is expanded.
        assertEquals("选择", status("兴农合作社").text.toString())
        tap("城关镇")
        waitFor { withText("丰收家庭农场") != null }
        assertEquals("已选", status("丰收家庭农场").text.toString())
    }

    @Test
    fun rangePopupsReportTheirRange() {
        val ranges = ArrayList<Pair<String, String>>()
        val heard = object : TwoCallback<Date, Date> {
            override fun onCall(a: Date, b: Date) { ranges.add(a.toDateStr() to b.toDateStr()) }
        }
        host.showCustom(DateRangeSelectPopup(host, onSelectListener = heard))
        // With no change, the popup confirms the current month from its first day to its last.
        tap("确定")
        assertEquals(getMonthFirstDate().toDateStr() to getMonthLastDate().toDateStr(), ranges.last())

        host.showCustom(DateRangeSelectPopup(host, onSelectListener = heard))
        tap("自定义")
        // After 自定义, tapping the 近一年 preset reports at once and closes the popup. The range it
        // reports ends today.
        tap("近一年")
        assertEquals(Date().toDateStr(), ranges.last().second)
        assertNull(withText("近一年"))

        val times = ArrayList<String>()
        host.showCustom(TimeRangeSelectPopup(host, object : TwoCallback<Date, Date> {
            override fun onCall(a: Date, b: Date) { times.add(a.toDateStr(format = "HH:mm") + "-" + b.toDateStr(format = "HH:mm")) }
        }))
        tap("23:59:59")
        val wheels = windows().last().findViewById<View>(R.id.timepicker) as android.view.ViewGroup
        (wheels.getChildAt(0) as NumberPicker).let { shadowOf(it).onValueChangeListener.onValueChange(it, 0, 18) }
        tap("确定")
        // After 23:59:59 is tapped, the wheel change lands on the end time: its hour becomes 18,
        // its 59 minutes stay, and the start keeps 00:00.
        assertEquals(listOf("00:00-18:59"), times)
    }

    @Test
    fun errorAndSuccessPopupsCloseByThemselves() {
        val closed = ArrayList<String>()
        // The two popups close themselves after 500 and 800 ms.
        ErrorPopup.show(host, "保存失败", 500) { closed.add("error") }
        SuccessPopup.show(host, "保存成功", 800) { closed.add("success") }
        assertTrue(texts().containsAll(listOf("保存失败", "保存成功")))
        // Advancing the main looper by 900 ms passes both delays, so both callbacks run, the
        // shorter one first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(listOf("error", "success"), closed)
        assertNull(withText("保存失败"))
    }
}
