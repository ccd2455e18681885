// Stand-in for SwipeMenuRecyclerView (com.aitsuki.swipe): a RecyclerView of SwipeLayout items that can close every open menu.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeMenus() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeLayout) ((SwipeLayout) child).close();
        }
    }
}
