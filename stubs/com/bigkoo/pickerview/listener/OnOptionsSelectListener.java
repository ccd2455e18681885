// Stand-in for Android-PickerView (com.bigkoo.pickerview): the picked option index (one column: options2/options3 are 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
