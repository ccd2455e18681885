// Stand-in for ShapeView (com.hjq.shape): the shape a Shape* view paints as its background; setters
// change it, intoBackground() applies it.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor = Color.TRANSPARENT;
    private int strokeSize;
    private int strokeColor = Color.LTGRAY;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        if (strokeSize > 0) drawable.setStroke(strokeSize, strokeColor);
        view.setBackground(drawable);
    }
}
