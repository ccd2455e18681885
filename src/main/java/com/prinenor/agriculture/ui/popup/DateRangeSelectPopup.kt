/*
 * A drop-down popup lets the user pick a start date and an end date with one embedded wheel
 * picker. The startTimeSelected flag decides which text view receives the picker's changes.
 * Tapping either field switches the flag and loads that field's current text into the picker.
 * Confirm checks the order of the two dates before it passes both texts to the callback.
 */
package com.prinenor.agriculture.ui.popup

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.PopupDateRangeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.extend.toCalendar
import com.dalsavia.fastjetpack.extend.toDate
import com.dalsavia.fastjetpack.extend.toDateOnly
import com.dalsavia.fastjetpack.extend.toDateStr
import com.dalsavia.fastjetpack.extend.view.toBinding
import java.util.Date

class DateRangeSelectPopup(context: Context,
                           private val onCancelListener: (() -> Unit)? = null,
                           private val onSelectedListener: (String, String) -> Unit) : PartShadowPopupView(context) {

    companion object {
        /**
         * Builds the popup anchored below atView and returns it for the caller to show. The cast
         * holds because asCustom is given a DateRangeSelectPopup.
         */
        fun create(atView: View,
                   onCancelListener: (() -> Unit)? = null,
                   onSelectedListener: (startTime: String, endTime: String) -> Unit): DateRangeSelectPopup =
                (XPopup.Builder(atView.context).atView(atView).asCustom(DateRangeSelectPopup(atView.context, onCancelListener, onSelectedListener)) as DateRangeSelectPopup)

    }

    private lateinit var binding: PopupDateRangeBinding
    private lateinit var timePicker: TimePickerView
    // true while the picker edits the start date, false while it edits the end date
    private var startTimeSelected = true

    override fun getImplLayoutId() = R.layout.popup_date_range

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.toBinding()
        // No select listener is passed, so the fields are updated only through the change listener
        // as the wheel scrolls. setDecorView places the picker inside binding.container, so it
        // renders within the popup rather than as its own dialog.
        timePicker = TimePickerBuilder(activity, null).setLayoutRes(R.layout.layout_time_picker) { }
            .setDecorView(binding.container).setOutSideCancelable(false).setTimeSelectChangeListener {
                if (startTimeSelected) binding.startTime.text = it.toDateStr()
                else binding.endTime.text = it.toDateStr()
            }.build()
        // Together with setOutSideCancelable(false), neither the back key nor an outside tap can
        // close the picker, so it stays embedded for the popup's whole life.
        timePicker.setKeyBackCancelable(false)
        timePicker.show(false)
        // Both fields start at today's date, so confirming right away reports two equal dates,
        // which pass the order check.
        binding.startTime.text = Date().toDateStr()
        binding.endTime.text = Date().toDateStr()
        binding.startTime.setOnClickListener {
            startTimeSelected = true
            binding.startTime.setBackgroundResource(R.drawable.shape_radius5_bd_theme)
            binding.endTime.setBackgroundResource(R.drawable.shape_radius5_bd_d9d9d9)
            // The wheel is reset to the tapped field's own date. Without this, the next scroll
            // would continue from the date last shown for the other field.
            timePicker.setDate(binding.startTime.text.toString().toDate("yyyy-MM-dd").toCalendar())
        }
        binding.endTime.setOnClickListener {
            startTimeSelected = false
            binding.startTime.setBackgroundResource(R.drawable.shape_radius5_bd_d9d9d9)
            binding.endTime.setBackgroundResource(R.drawable.shape_radius5_bd_theme)
            timePicker.setDate(binding.endTime.text.toString().toDate("yyyy-MM-dd").toCalendar())
        }
        binding.cancel.setOnClickListener {
            dismiss()
            onCancelListener?.invoke()
        }
        binding.confirm.setOnClickListener {
            val startDate = binding.startTime.text.toString().toDateOnly()
            // Date.after is strict, so equal dates pass. Only a start date later than the end date
            // shows the toast, and the popup then stays open.
            if (startDate.after(binding.endTime.text.toString().toDateOnly())) {
                showToast("结束时间不能小于开始时间")
                return@setOnClickListener
            }
            dismiss()
            onSelectedListener(binding.startTime.text.toString(), binding.endTime.text.toString())
        }
    }
}
