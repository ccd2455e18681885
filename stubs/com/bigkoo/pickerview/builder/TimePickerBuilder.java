// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the date picker's options the app sets.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Offers only some of the library builder's setters, with none for wheel labels, text sizes or
 * button texts.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private OnTimeSelectChangeListener changeListener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date, start, end;
    private String title = "";
    private int layoutRes;
    private CustomListener customListener;
    private ViewGroup decorView;
    private boolean outSideCancelable = true;
    private int cancelColor, submitColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
    public TimePickerBuilder setTitleText(String title) { this.title = title; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }
    public TimePickerBuilder setCancelColor(int color) { cancelColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { submitColor = color; return this; }
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener l) { changeListener = l; return this; }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, changeListener, type, date, start, end, title, layoutRes,
                customListener, decorView, outSideCancelable, cancelColor, submitColor);
    }
}
