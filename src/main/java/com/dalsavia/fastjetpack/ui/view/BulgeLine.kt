/*
 * Draws a horizontal line along the bottom of the view with a triangular bump rising to the top at
 * a chosen x position. Color, stroke width, bump position and bump width come from XML attributes
 * with defaults. The spec sizes captured in onMeasure feed the geometry in onDraw, and
 * setBulgePosition moves the bump and redraws.
 */
package com.dalsavia.fastjetpack.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.dalsavia.fastjetpack.R
import com.dalsavia.fastjetpack.extend.dp2px

/**
 * Description：带三角凸起的横线
 */
class BulgeLine(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var bulgeWidth = 10.dp2px().toFloat()
    private var color = 0
    private var lineWidth = 0f
    private var bulgePosition = 0f
    private val paint : Paint
    private var viewWidth = 0F
    private var viewHeight = 0F

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.BulgeLine)
        color = typeArray.getColor(R.styleable.BulgeLine_color, Color.BLACK)
        lineWidth = typeArray.getDimension(R.styleable.BulgeLine_lineWidth, 1.dp2px().toFloat())
        // Distance from the left edge to the bump's apex, 50 dp by default.
        bulgePosition = typeArray.getDimension(R.styleable.BulgeLine_bulgePosition, 50.dp2px().toFloat())
        bulgeWidth = typeArray.getDimension(R.styleable.BulgeLine_bulgeWidth, 10.dp2px().toFloat())
        typeArray.recycle()

        paint = Paint()
        paint.color = color
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = lineWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These spec sizes, not the final measured dimensions, drive the drawing geometry.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
    }

    fun setBulgePosition(bulgePosition: Int){
        // Takes a dp value, whereas the XML attribute is read as an already resolved dimension.
        this.bulgePosition = bulgePosition.dp2px().toFloat()
        invalidate()
    }

    /**
     *                     x2,y2
     *
     * 0,y1      x1,y1             x3,y1      viewWidth,y1
     */

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With the defaults (position 50 dp, width 10 dp), the triangle's base spans 45 dp to 55
        // dp.
        val x1 = bulgePosition - bulgeWidth / 2
        val x2 = bulgePosition
        val x3 = bulgePosition + bulgeWidth / 2
        // Inset by half the stroke so the full thickness stays inside the view; for example,
        // height 10 and stroke 2 give a base y of 9 and an apex y of 1.
        val y1 = viewHeight - lineWidth / 2
        val y2 = lineWidth / 2
        // 横线1
        canvas.drawLine(0F, y1, x1, y1, paint)
        // 斜线1
        canvas.drawLine(x1, y1, x2, y2, paint)
        // 斜线2
        canvas.drawLine(x2, y2, x3, y1, paint)
        // 横线2
        canvas.drawLine(x3, y1, viewWidth, y1, paint)
    }

}
