// Stand-in for Android-PickerView (com.bigkoo.pickerview): called with the view that holds the inflated custom layout (its child 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
