/*
 * A bottom popup for choosing a start and an end time of day, using a wheel picker placed inside
 * the popup's container that shows only the hour, minute and second wheels. Two text fields hold
 * the chosen values: tapping one makes it the target, highlights it and moves the wheel to its
 * value, and each wheel change writes into the target field. Confirm makes the picker fire its
 * select callback, which reads both fields, rejects a start later than the end, and otherwise
 * passes both dates to the listener and dismisses.
 */
package com.dalsavia.fastjetpack.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.core.BottomPopupView
import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.callback.TwoCallback
import com.dalsavia.fastjetpack.databinding.LayoutTimeRangeSelectBinding
import com.dalsavia.fastjetpack.databinding.PopupTimeRangeSelectBinding
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toCalendar
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.view.getBinding
import com.dalsavia.fastjetpack.extend.view.textString
import com.dalsavia.fastjetpack.extend.view.toBinding
import java.util.Date

/**
 * Describe: 时间区间选择
 */
@SuppressLint("ViewConstructor")
class TimeRangeSelectPopup(
    context: Context,
    val onSelectListener:TwoCallback<Date, Date>
) :
    BottomPopupView(context) {

    private lateinit var binding: PopupTimeRangeSelectBinding
    private lateinit var timePicker: TimePickerView
    private var pickerBinding: LayoutTimeRangeSelectBinding? = null
    /**
     * Tracks which field the wheel edits: null until the user taps a field or turns the wheel,
     * true for the start field and false for the end field.
     */
    private var checkedStartTime:Boolean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_range_select
    }

    override fun onCreate() {
        // Must come first, because the click listeners and setDecorView(binding.container) below
        // all use this binding.
        binding = getPopupImplView().toBinding()

        binding.cancel.setOnClickListener { dismiss() }

        // The result is not read from the wheel here; returnData runs the builder's select
        // callback, which reads the two text fields.
        binding.confirm.setOnClickListener { timePicker.returnData() }

        timePicker = TimePickerBuilder(activity) { _: Date?, _: View? ->
            val startTime = (timePicker.findViewById(R.id.startTime) as TextView).textString().toDate("HH:mm:ss")
            val endTime = (timePicker.findViewById(R.id.endTime) as TextView).textString().toDate("HH:mm:ss")
            // Equal times pass, so 12:00:00 to 12:00:00 is accepted, while 10:00:00 to 09:59:59
            // shows the toast and keeps the popup open.
            if(startTime.after(endTime)) {
                showToast("结束时间不能小于开始时间")
            } else {
                onSelectListener.onCall(startTime, endTime)
                dismiss()
            }
        }
            .setLayoutRes(R.layout.layout_time_range_select) {
                // The binding comes from the first child of the custom layout's root, not from the
                // root itself.
                pickerBinding = (it as ViewGroup).getChildAt(0).getBinding()
                // The defaults cover the whole day, so confirming right away returns 00:00:00 to
                // 23:59:59.
                pickerBinding?.startTime?.setText("00:00:00")
                pickerBinding?.endTime?.setText("23:59:59")
                pickerBinding?.startTime?.apply {
                    setOnClickListener {
                        checkedStartTime = true
                        pickerBinding?.startTime?.setBackgroundResource(R.drawable.shape_radius5_bd_theme)
                        pickerBinding?.endTime?.setBackgroundResource(R.drawable.shape_radius5_bd_d9d9d9)
                        // This moves the wheel to the field's current value, so the wheel starts
                        // from what that field already shows.
                        timePicker.setDate(pickerBinding?.startTime?.text.toString().toDate("HH:mm:ss").toCalendar())
                    }
                }
                pickerBinding?.endTime?.apply {
                    setOnClickListener {
                        checkedStartTime = false
                        pickerBinding?.startTime?.setBackgroundResource(R.drawable.shape_radius5_bd_d9d9d9)
                        pickerBinding?.endTime?.setBackgroundResource(R.drawable.shape_radius5_bd_theme)
                        timePicker.setDate(pickerBinding?.endTime?.text.toString().toDate("HH:mm:ss").toCalendar())
                    }
                }
            }
            .setDecorView(binding.container)
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setTimeSelectChangeListener { date ->
                val startTime = timePicker.findViewById(R.id.startTime) as TextView
                val endTime = timePicker.findViewById(R.id.endTime) as TextView
                // Nothing selected yet: default to editing the start time
                if (checkedStartTime == null) {
                    // If the wheel is turned before any field is tapped, the start field becomes
                    // the target and takes the value, and the branch below is skipped.
                    checkedStartTime = true
                    pickerBinding?.startTime?.setBackgroundResource(R.drawable.shape_radius5_bd_theme)
                    pickerBinding?.endTime?.setBackgroundResource(R.drawable.shape_radius5_bd_d9d9d9)
                    startTime.text = date.toDateStr(format = "HH:mm:ss")
                    return@setTimeSelectChangeListener
                }
                // After that, each change goes only into the currently targeted field.
                if(checkedStartTime!!) startTime.text = date.toDateStr(format = "HH:mm:ss")
                else endTime.text = date.toDateStr(format = "HH:mm:ss")
            }
            .build()
            .apply {
                // Together with setOutSideCancelable(false), this stops the back key and outside
                // taps from closing the picker.
                setKeyBackCancelable(false)
                show(false)
            }
    }
}
