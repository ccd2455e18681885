// Stand-in for BRV (com.drake.brv): the item decoration RecyclerView.divider{} configures: spacing
// of setDivider's width between items (rows, columns or a grid), painted with setColor/setDrawable;
// with addType(layouts...) only items of those layouts (the adapter's view types) get one.
package com.drake.brv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.annotaion.DividerOrientation;

public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private int size = 1;
    private Drawable drawable;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private boolean startVisible, endVisible, includeVisible;
    private java.util.Set<Integer> types;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
    }

    public void setColor(int color) {
        drawable = new ColorDrawable(color);
    }

    public void setDrawable(int drawableRes) {
        drawable = context.getDrawable(drawableRes);
    }

    public void addType(int... layouts) {
        if (types == null) types = new java.util.HashSet<>();
        for (int layout : layouts) types.add(layout);
    }

    private boolean skip(RecyclerView parent, View view) {
        if (types == null) return false;
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        return holder == null || !types.contains(holder.getItemViewType());
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean getEndVisible() {
        return endVisible;
    }

    public void setEndVisible(boolean endVisible) {
        this.endVisible = endVisible;
    }

    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION || skip(parent, view)) return;
        int count = state.getItemCount();
        boolean first = pos == 0, last = pos == count - 1;
        boolean start = startVisible || includeVisible, end = endVisible || includeVisible;
        switch (orientation) {
            case HORIZONTAL:
                out.set(0, first && start ? size : 0, 0, !last || end ? size : 0);
                break;
            case VERTICAL:
                out.set(first && start ? size : 0, 0, !last || end ? size : 0, 0);
                break;
            default:
                int spans = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int col = pos % spans;
                if (includeVisible) {
                    out.set(size - col * size / spans, pos < spans ? size : 0, (col + 1) * size / spans, size);
                } else {
                    out.set(col * size / spans, pos >= spans ? size : 0, size - (col + 1) * size / spans, 0);
                }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (skip(parent, child)) continue;
            // Paint goes only below and to the right of each child, so space reserved above the
            // first item or left of the first column by startVisible or includeVisible stays
            // unpainted, whereas BRV paints those start dividers too.
            if (orientation != DividerOrientation.VERTICAL) {
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
                drawable.draw(canvas);
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                drawable.draw(canvas);
            }
        }
    }
}
