/*
 * A bottom popup lets the user pick a date range, either as one whole month or as a custom start
 * and end date, and passes the range to onSelectListener before it closes. onCreate binds the
 * layout and builds a TimePickerView inside binding.container. The tab clicks call setMode, which
 * changes tabMode and then dismisses and rebuilds the picker so that its wheels and header match
 * the mode. Confirm calls returnData, which sends the flow into the builder's select callback. In
 * custom mode, the start and end text views hold the range, and the quick-pick buttons fill them
 * in, report the range and close the popup.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.core.BottomPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.binding.gone
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.callback.TwoCallback
import com.dalsavia.fastjetpack.databinding.LayoutDateRangeSelectViewBinding
import com.dalsavia.fastjetpack.databinding.PopupDateRangeSelectBinding
import com.dalsavia.fastjetpack.extend.getMonthFirstDate
import com.dalsavia.fastjetpack.extend.getMonthLastDate
import com.dalsavia.fastjetpack.extend.getWeekFirstDate
import com.dalsavia.fastjetpack.extend.getWeekLastDate
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toCalendar
import com.dalsavia.fastjetpack.extend.toColorRes
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.view.getBinding
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.extend.view.toBinding
import java.util.Calendar
import java.util.Date

/**
 * 自定义时间区间弹窗
 */
class DateRangeSelectPopup(
    context: Context,
    val thisMonthEndWithToday: Boolean = false,
    val onSelectListener: TwoCallback<Date, Date>
) : BottomPopupView(context) {

    /**
     * initTimePicker reads this value to choose the wheels and the header, so it must be set
     * before each build of the picker.
     */
    private var tabMode = TAB_MODE_MONTH
    private lateinit var binding: PopupDateRangeSelectBinding
    /**
     * This field is replaced on every rebuild; the lambdas read the field, so they reach the
     * current picker.
     */
    private lateinit var timePicker: TimePickerView

    /**
     * 自定义模式时当前选中的时间标识
     */
    private var customTimeMode = -1

    /**
     * 布局内部视图
     */
    private var pickerBinding: LayoutDateRangeSelectViewBinding? = null

    /**
     * 最近一段时间视图列表
     */
    private lateinit var lastTimeViewList: List<View>

    /**
     * This layout supplies the close, tab and confirm views and the container that the picker is
     * placed into.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_date_range_select

    override fun onCreate() {
        // The binding has to exist before initTimePicker runs, because the picker uses
        // binding.container as its decor view.
        binding = popupImplView.toBinding()

        initTimePicker()
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.monthMode.setOnClickListener {
            // Clicking the tab that is already active returns early, so the picker is not torn
            // down and rebuilt for nothing.
            if (tabMode == TAB_MODE_MONTH) return@setOnClickListener
            setMode(TAB_MODE_MONTH)
        }
        binding.customMode.setOnClickListener {
            if (tabMode == TAB_MODE_CUSTOM) return@setOnClickListener
            setMode(TAB_MODE_CUSTOM)
        }
        binding.confirm.setOnClickListener {
            // returnData makes the picker call the select callback given to TimePickerBuilder with
            // its current date; this is how confirm reaches the mode-specific handling below.
            timePicker.returnData()
        }
    }

    /**
     * 初始化时间控件
     */
    private fun initTimePicker() {
        val pickerBuilder = TimePickerBuilder(activity) { date, _ ->
            when (tabMode) {
                TAB_MODE_MONTH -> {
                    val monthStart = Calendar.getInstance()
                    monthStart.time = date
                    monthStart.set(Calendar.DATE, 1)
                    val startDate = monthStart.time
                    // The end date is today only when the picked month field equals the current
                    // month and the flag is set; otherwise the range covers the whole month.
                    if (date.month == Date().month && thisMonthEndWithToday) {
                        // 当前月份，截至视角为当天
                        onSelectListener.onCall(startDate, Date())
                    } else {
                        // 次月第一天往前推一天即为当月最后一天
                        monthStart.add(Calendar.MONTH, 1)
                        // For example, a date picked in March gives March 1, moves to April 1,
                        // then steps back to March 31; for February the same steps land on the
                        // 28th or 29th.
                        monthStart.add(Calendar.DATE, -1)
                        onSelectListener.onCall(startDate, monthStart.time)
                    }
                }
                TAB_MODE_CUSTOM -> {
                    // Custom mode ignores the wheel date and reads the range from the two text
                    // views, so their text must always parse with the yyyy-MM-dd pattern.
                    val startTime =
                        (timePicker.findViewById(R.id.startTime) as TextView).textString().toDate("yyyy-MM-dd")
                    val endTime = (timePicker.findViewById(R.id.endTime) as TextView).textString().toDate("yyyy-MM-dd")
                    // Equal start and end dates are accepted; a reversed range shows a toast and
                    // returns before dismiss, so the popup stays open.
                    if (startTime.after(endTime)) {
                        showToast("结束时间不能小于开始时间")
                        return@TimePickerBuilder
                    }
                    onSelectListener.onCall(startTime, endTime)
                }
            }
            // This line runs after either mode has reported a range.
            dismiss()
        }
            .setLayoutRes(R.layout.layout_date_range_select_view) {
                // The binding comes from the first child of the custom layout root and is replaced
                // on each rebuild.
                pickerBinding = (it as ViewGroup).getChildAt(0).getBinding()
                pickerBinding?.apply {
                    when (tabMode) {
                        // Month mode hides the quick-pick header and the start and end fields.
                        TAB_MODE_MONTH -> headerView.gone()
                        TAB_MODE_CUSTOM -> { // 自定义模式下的横向列表数据
                            headerView.visible()

                            // The list order matches the positions 0 to 4 that the click handlers
                            // pass to selectedLastTime.
                            lastTimeViewList =
                                arrayListOf(lastOneWeek, thisWeek, lastOneMonth, lastThreeMonth, lastOneYear)
                            lastOneWeek.setOnClickListener {
                                selectedLastTime(0)
                            }
                            thisWeek.setOnClickListener {
                                selectedLastTime(1)
                            }
                            lastOneMonth.setOnClickListener {
                                selectedLastTime(2)
                            }
                            lastThreeMonth.setOnClickListener {
                                selectedLastTime(3)
                            }
                            lastOneYear.setOnClickListener {
                                selectedLastTime(4)
                            }
                            // 默认选中时间
                            startTime.text = getMonthFirstDate().toDateStr()
                            // The defaults run from the first day of the current month to today.
                            endTime.text = Date().toDateStr()
                            // 时间选择点击事件
                            startTime.setOnClickListener {
                                // customTimeMode records which field the wheel edits; the theme
                                // background marks that field.
                                customTimeMode = CUSTOM_TIME_MODE_START
                                pickerBinding?.startTime?.setBackgroundResource(R.drawable.shape_radius3_bg_f2f2f5_bg_theme)
                                pickerBinding?.endTime?.setBackgroundResource(R.drawable.shape_radius3_bg_f2f2f5)

                                // This moves the wheels to the field's current date, so scrolling
                                // starts from it.
                                timePicker.setDate(pickerBinding?.startTime?.text.toString()
                                    .toDate("yyyy-MM-dd").toCalendar())
                            }
                            endTime.setOnClickListener {
                                customTimeMode = CUSTOM_TIME_MODE_END

                                pickerBinding?.startTime?.setBackgroundResource(R.drawable.shape_radius3_bg_f2f2f5)
                                pickerBinding?.endTime?.setBackgroundResource(R.drawable.shape_radius3_bg_f2f2f5_bg_theme)
                                timePicker.setDate(pickerBinding?.endTime?.text.toString()
                                    .toDate("yyyy-MM-dd").toCalendar())
                            }
                        }
                    }
                }
            }
            .setDecorView(binding.container)
            .setOutSideCancelable(false)
        // 根据类型更改自身
        when (tabMode) {
            // Month mode turns on only the month wheel.
            TAB_MODE_MONTH -> pickerBuilder.setType(booleanArrayOf(false, true, false, false, false, false))
            TAB_MODE_CUSTOM -> {
                // Custom mode shows the year, month and day wheels.
                pickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
                // 时间切换监听
                pickerBuilder.setTimeSelectChangeListener {
                    when (customTimeMode) {
                        CUSTOM_TIME_MODE_START -> (timePicker.findViewById(R.id.startTime) as TextView).text = it.toDateStr()
                        CUSTOM_TIME_MODE_END -> (timePicker.findViewById(R.id.endTime) as TextView).text = it.toDateStr()
                        else -> { // 默认初始选中第一个时间
                            // If no field has been chosen yet (value -1), the first scroll selects
                            // and highlights the start field.
                            customTimeMode = CUSTOM_TIME_MODE_START
                            pickerBinding?.startTime?.setBackgroundResource(R.drawable.shape_radius3_bg_f2f2f5_bg_theme)
                            pickerBinding?.endTime?.setBackgroundResource(R.drawable.shape_radius3_bg_f2f2f5)

                            (timePicker.findViewById(R.id.startTime) as TextView).text = it.toDateStr()
                        }
                    }
                }
            }
        }
        // The back key cannot cancel the picker, and the picker is shown immediately inside the
        // popup's container.
        val picker = pickerBuilder.build()
        picker.setKeyBackCancelable(false)
        picker.show(false)
        timePicker = picker
    }

    /**
     * 选择常用时间段
     */
    private fun selectedLastTime(position: Int) {
        // This guards against the list being empty, so the loop and the styling below are skipped.
        if (lastTimeViewList.isEmpty()) {
            return
        }
        for (index in lastTimeViewList.indices) {
            val view = lastTimeViewList[index]
            // The clicked item gets a filled background with white text, and the others get an
            // outlined background with theme-colored text.
            view.setBackgroundResource(if (index == position) R.drawable.shape_radius3_bg_theme else R.drawable.shape_radius3_bd_theme)
            (view as TextView).setTextColor((if (index == position) R.color.white else R.color.theme).toColorRes())
        }

        // The calendar starts at now, and both dates default to now, so any branch that leaves
        // endTime unchanged ends the range today.
        val calendar = Calendar.getInstance()
        var startTime: Date = Date()
        var endTime: Date = Date()
        when (position) {
            0 -> {
                // Moving back one week and taking that week's bounds gives the whole previous
                // week.
                calendar.add(Calendar.WEEK_OF_MONTH, -1)
                startTime = getWeekFirstDate(calendar.time)
                endTime = getWeekLastDate(calendar.time)
                onSelectListener.onCall(startTime, endTime)
            }
            1 -> {
                // The current week's bounds are computed from today.
                startTime = getWeekFirstDate(startTime)
                endTime = getWeekLastDate(endTime)
                onSelectListener.onCall(startTime, endTime)
            }
            2 -> {
                // The range is the whole previous month, from its first day to its last day.
                calendar.add(Calendar.MONTH, -1)
                startTime = getMonthFirstDate(calendar.time)
                endTime = getMonthLastDate(calendar.time)
                onSelectListener.onCall(startTime, endTime)
            }
            3 -> {
                // Stepping back two months gives three calendar months including the current one;
                // for example, in May the range runs from March 1 to today.
                calendar.add(Calendar.MONTH, -2)
                startTime = getMonthFirstDate(calendar.time)
                onSelectListener.onCall(startTime, endTime)
            }
            4 -> {
                // The range runs from the first day of the same month a year earlier up to today.
                calendar.add(Calendar.YEAR, -1)
                startTime = getMonthFirstDate(calendar.time)
                onSelectListener.onCall(getMonthFirstDate(calendar.time), endTime)
            }
        }

        (timePicker.findViewById(R.id.startTime) as TextView).text = startTime.toDateStr()
        (timePicker.findViewById(R.id.endTime) as TextView).text = endTime.toDateStr()
        // A quick pick reports the range and closes without confirm; the fields are updated just
        // before that.
        dismiss()
    }

    /**
     * 选择时间模式
     */
    private fun setMode(mode: Int) {
        // The mode is stored first because initTimePicker reads it during the rebuild.
        this.tabMode = mode
        when (mode) {
            TAB_MODE_MONTH -> {
                // The active tab gets the theme color and a visible bar, and the other tab is
                // greyed out with its bar hidden.
                binding.modeMonthText.setTextColor(R.color.theme.toColorRes())
                binding.modeMonthBar.visible()
                binding.modeCustomText.setTextColor(R.color.color_696969.toColorRes())
                binding.modeCustomBar.gone()
            }
            TAB_MODE_CUSTOM -> {
                binding.modeMonthText.setTextColor(R.color.color_696969.toColorRes())
                binding.modeMonthBar.gone()
                binding.modeCustomText.setTextColor(R.color.theme.toColorRes())
                binding.modeCustomBar.visible()
            }
        }
        // 重置时间选择类型
        if (isCreated) {
            // The wheel type and header are fixed when the picker is built, so the old picker is
            // dismissed and a new one is built; before creation there is no picker to rebuild.
            timePicker.dismiss()
            initTimePicker()
        }
    }

    /**
     * The tab modes and the field markers are separate sets of values; customTimeMode uses -1 to
     * mean that no field has been chosen yet.
     */
    companion object {
        /**
         * 自定义范围
         */
        const val TAB_MODE_CUSTOM = 1

        /**
         * 指定月份
         */
        const val TAB_MODE_MONTH = 0

        /**
         * 开始日期
         */
        const val CUSTOM_TIME_MODE_START = 0

        /**
         * 结束日期
         */
        const val CUSTOM_TIME_MODE_END = 1
    }
}
