/*
 * Draws a filled circle in a color given as a resource id into a new square ARGB_8888 bitmap. Its
 * side is twice the radius, in pixels after an optional dp conversion.
 */
package com.dalsavia.fastjetpack.extend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * 绘制一个指定颜色圆的圆
 * @param srcRadius 半径
 * @param dp 是否使用dp单位
 */
fun drawCircle(
    srcRadius: Int,
    color: Int,
    dp: Boolean = true
): Bitmap {
    // 长宽单位像素
    val radius = srcRadius.let { if (dp) it.dp2px() else it } * 2
    // 创建一个空的位图
    val bitmap = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888)
    // 创建一个基于位图的画布
    val canvas = Canvas(bitmap)

    // 创建一个画笔对象
    val paint = Paint()
    // 设置圆形的区域
    val oval = RectF(0f, 0f, radius.toFloat(), radius.toFloat())
    // 设置填充颜色
    paint.color = color.toColorRes()
    // 绘制填充的圆形
    canvas.drawArc(
        oval,
        0f,
        360f,
        true,
        paint
    )
    // E.g. srcRadius=10 with dp=false gives a 20×20 bitmap whose circle touches all four edges.
    return bitmap
}
