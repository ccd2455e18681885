// Stand-in for Android-PickerView (com.bigkoo.pickerview): a one-column option picker (a NumberPicker
// of the items' toString) with cancel/confirm; confirm hands the picked index to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Shows one column only, unlike the library's picker, which can show up to three linked columns.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(0);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);
        content.addView(wheel);
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[items.size()];
        // Labels always come from String.valueOf, whereas the library shows getPickerViewText for
        // IPickerViewData items.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }
}
