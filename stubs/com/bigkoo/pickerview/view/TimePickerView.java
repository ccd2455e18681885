// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker with one NumberPicker
// wheel per enabled column (year, month, day, hour, minute, second), placed in the custom layout's
// "timepicker" container (or under the default title bar). Wheel changes go to the change listener;
// returnData (or the default confirm button) hands the date to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar calendar = Calendar.getInstance();
    private final Calendar start, end;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, Calendar start, Calendar end, String title, int layoutRes,
                          CustomListener customListener, ViewGroup decorView, boolean outSideCancelable,
                          int cancelColor, int submitColor) {
        super(context);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.start = start;
        this.end = end;
        this.decorView = decorView;
        this.outSideCancelable = outSideCancelable;
        ViewGroup wheelBox = null;
        if (layoutRes != 0) {
            FrameLayout custom = new FrameLayout(context);
            LayoutInflater.from(context).inflate(layoutRes, custom, true);
            content.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            if (id != 0) wheelBox = custom.findViewById(id);
            if (customListener != null) customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            Button cancel = new Button(context);
            cancel.setText("取消");
            if (cancelColor != 0) cancel.setTextColor(cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            Button confirm = new Button(context);
            confirm.setText("确定");
            if (submitColor != 0) confirm.setTextColor(submitColor);
            confirm.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(confirm);
            content.addView(bar);
        }
        if (wheelBox == null) {
            wheelBox = new LinearLayout(context);
            content.addView(wheelBox);
        }
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            final int column = i;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                calendar.set(FIELDS[column], column == 1 ? newValue - 1 : newValue);
                clamp();
                updateWheels();
                if (this.changeListener != null) this.changeListener.onTimeSelectChanged(calendar.getTime());
            });
            wheels[i] = wheel;
            wheelBox.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        calendar.setTimeInMillis(date.getTimeInMillis());
        clamp();
        updateWheels();
    }

    /** Hands the wheels' date to the select listener. */
    public void returnData() {
        // The view argument is always null here, whereas the library passes the view that was
        // clicked.
        if (selectListener != null) selectListener.onTimeSelect(calendar.getTime(), null);
    }

    private void clamp() {
        if (start != null && calendar.before(start)) calendar.setTimeInMillis(start.getTimeInMillis());
        if (end != null && calendar.after(end)) calendar.setTimeInMillis(end.getTimeInMillis());
    }

    private void updateWheels() {
        int[][] ranges = {
                {start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }
}
