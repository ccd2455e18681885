// Stand-in for SwipeMenuRecyclerView (com.aitsuki.swipe): an item whose first child is the content and
// whose other children are menu views hidden past its right edge; a left swipe slides the content to
// reveal them, a right swipe or close() hides them again.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays out the first child at the view's full width and the others in a row to its right, all
 * shifted left by offset. A horizontal drag past the touch slop is intercepted and moves offset
 * within 0 to the menus' total width. On release, offset snaps open when it is past half that
 * width, else closed: with menus 200 px wide, offset 101 opens to 200 and offset 100 closes to 0.
 */
public class SwipeLayout extends ViewGroup {
    private final int touchSlop;
    private int offset;
    private float downX, downY;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    public void close() {
        offset = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = i == 0 ? width : child.getMeasuredWidth();
            child.layout(x, 0, x + w, child.getMeasuredHeight());
            x += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(menuWidth(), downOffset + (int) (downX - ev.getX())));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = offset > menuWidth() / 2 ? menuWidth() : 0;
                dragging = false;
                requestLayout();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
