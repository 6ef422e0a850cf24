/*
 * Renders a text view as a filled accent-colored circle with centred text, forcing its width and
 * height to the larger of the two before drawing.
 */
package com.meldalio.ui.components.instructionview.android.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

/**
 * A TextView that only draws a background circle around itself to enable its use as a bullet point.
 */
internal class BulletPointTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    private val circlePaint = Paint().apply {
        color = context.obtainColorAccent()
        flags = Paint.ANTI_ALIAS_FLAG
    }

    init {
        gravity = Gravity.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        val height = height
        val width = width
        // For a 40×24 view, size is 40: the height is raised to 40 and the circle is drawn at (20,
        // 20) with radius 20, underneath the text drawn by super.
        val size = max(height, width)
        val center = size.toFloat() / 2
        if (height != size) {
            setHeight(size)
        }
        if (width != size) {
            setWidth(size)
        }
        canvas.drawCircle(center, center, center, circlePaint)
        super.onDraw(canvas)
    }
}
