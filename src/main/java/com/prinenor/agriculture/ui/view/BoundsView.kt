/*
 * A custom View that draws the latLngList of its bounds as a closed, stroked outline. The points'
 * latitude and longitude box is scaled to fill the view inside the padding, with north at the top.
 * The stroke colour depends on acreType. The bounds property has no setter logic, so a caller that
 * changes it must trigger a redraw itself.
 */
package com.prinenor.agriculture.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.prinenor.agriculture.R
import com.prinenor.agriculture.app.Constant
import com.prinenor.agriculture.network.model.Bounds
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.toColorRes
import kotlin.math.abs

class BoundsView : View {

    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * This inset is applied on every side of the drawing.
     */
    private var padding: Int = 10.dp2px()

    var bounds: Bounds? = null

    private lateinit var paint: Paint

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint.strokeWidth = 5f
        // STROKE draws only the outline and leaves the polygon's interior unfilled.
        paint.style = Paint.Style.STROKE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        bounds?.let { bounds ->
            bounds.latLngList?.let {
                // Nothing is drawn when latLngList is null or has fewer than three points, because
                // that is too few to make a polygon.
                if (it.size < 3) return@onDraw
                val maxLat = it.maxByOrNull { it.latitude }!!.latitude
                val minLat = it.minByOrNull { it.latitude }!!.latitude
                val maxLng = it.maxByOrNull { it.longitude }!!.longitude
                val minLng = it.minByOrNull { it.longitude }!!.longitude

                val abs = abs(maxLat - minLat)
                // Pixels per degree are worked out separately on each axis, so the shape stretches
                // to fill the view. For example, a 200×100 view leaves 180 and 80 pixels for the
                // longitude and latitude spans.
                val heightUnit = (height - padding * 2) / abs
                val abs2 = abs(maxLng - minLng)
                val widthUnit = (width - padding * 2) / abs2
                val pointPoints = ArrayList<Point>()
                it.forEach {
                    // Latitude is flipped: maxLat maps to y = padding at the top, and minLat maps
                    // to height - padding. Longitude runs from padding on the left to width -
                    // padding on the right.
                    val y = height - padding * 2 - (it.latitude - minLat) * heightUnit + padding
                    val x = (it.longitude - minLng) * widthUnit + padding
                    pointPoints.add(Point(x.toInt(), y.toInt()))
                }

                val path = Path()
                val firstPoint = pointPoints[0]
                path.moveTo(firstPoint.x.toFloat(), firstPoint.y.toFloat())
                for (i in 1 until pointPoints.size) {
                    pointPoints[i].let {
                        path.lineTo(it.x.toFloat(), it.y.toFloat())
                    }
                }
                // Closing the path joins the last point back to the first.
                path.close()

                // The dry type gets one colour resource and every other type gets the second one.
                // The resource id is passed through toColorRes before it is assigned to the paint.
                paint.color = when (bounds.acreType) {
                    Constant.BOUNDS_TYPE_DRY -> R.color.color_FF8A00
                    else -> R.color.color_01ECFB
                }.toColorRes()
                canvas.drawPath(path, paint)
            }
        }
    }

}
