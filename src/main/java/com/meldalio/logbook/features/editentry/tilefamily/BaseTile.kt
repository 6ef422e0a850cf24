/*
 * Base view for tiles that draw a graphic in the upper part and an optional text description in
 * the lower part. onDraw works out the height left for the graphic, hands it to the abstract
 * draw(canvas, height), then lays out the description with a StaticLayout. It shrinks the font
 * step by step until the text fits and places it by descriptionGravity. Text appears only when
 * hasDescription is true and description is non-null. onMeasure can force a square size taken from
 * the height spec.
 */
package com.meldalio.logbook.features.editentry.tilefamily

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.graphics.withSave
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.text.LocalisedPaintFont
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.dp
import kotlin.math.sqrt

abstract class BaseTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var description: String? = null
    /**
     * Controls both the space reserved below the graphic and whether any text is drawn.
     */
    var hasDescription = false
    var descriptionColor = context.getColor(R.color.mytwilight)
    var descriptionGravity = Gravity.CENTER
    var squareWidthFollowHeight = false

    private val pixelConverter = DefaultPixelConverter(context)

    init {
        setWillNotDraw(false)
    }

    private val paint = TextPaint().apply {
        isAntiAlias = true
        isSubpixelText = true
        LocalisedPaintFont.Medium.applyTo(this, context)
    }

    abstract fun draw(canvas: Canvas, tileViewActualHeight: Int)

    @SuppressWarnings("LogicConditions", "ComplexMethod")
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        // With a description, the graphic gets 2.5/3.5 of the height and the text band gets 1/3.5;
        // for example, height 350 gives 250 for the graphic and leaves 100 for text.
        val tileViewActualHeight = if (hasDescription) {
            (height / 3.5 * 2.5).toInt()
        } else {
            height
        }

        draw(canvas, tileViewActualHeight)
        val desc = description

        if (hasDescription && desc != null) {
            val tileViewHeight: Int = height
            // The factor is the square root of the tile area divided by 100, so text scales with
            // tile size; a 100x100 tile gives 1.0 and a starting size of 14 px.
            val scaleFactor = sqrt((tileViewHeight * width.toDouble())).toFloat() * 1.0f / 100
            var textSize = 14

            paint.textSize = textSize * scaleFactor

            paint.color = descriptionColor

            // Leaves 6 dp of total horizontal margin; the translate below centres the layout in
            // the view.
            val textLayoutWidth = width - pixelConverter.convertDpToPixel(6.dp).toInt()
            var textLayeout =
                StaticLayout(desc, paint, textLayoutWidth, Layout.Alignment.ALIGN_CENTER, 0.8f, 0f, false)
            // Shrink the text until the description fits into the lower part of the tile
            while (textLayeout.height > (tileViewHeight / 3.5)) {
                // Each pass lowers the base size by one and builds a new layout, because a
                // StaticLayout cannot be re-measured in place.
                textSize--
                paint.textSize = textSize * scaleFactor
                textLayeout = StaticLayout(
                    desc,
                    paint,
                    textLayoutWidth,
                    Layout.Alignment.ALIGN_CENTER,
                    0.8f,
                    0f,
                    false
                )
            }

            canvas.withSave {
                // CENTER centres the text on 6/7 of the height, which is the middle of the lower
                // band (2.5/3.5 + 0.5/3.5 = 3/3.5). TOP starts the text at the band's top edge.
                // BOTTOM aligns the text's bottom with the view's bottom. Any other gravity draws
                // from y = 0.
                val topCrop: Int = when (descriptionGravity) {
                    Gravity.CENTER -> ((height * 6.0 / 7) - (textLayeout.height / 2)).toInt()
                    Gravity.TOP -> ((height / 3.5) * 2.5).toInt()
                    Gravity.BOTTOM -> height - textLayeout.height
                    else -> 0
                }

                translate(
                    ((width - textLayeout.width) / 2).toFloat(),
                    topCrop.toFloat()
                );
                textLayeout.draw(this)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions come from the height spec, so the width spec and both measure modes are
        // ignored.
        if (squareWidthFollowHeight) {
            setMeasuredDimension(
                MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
            return
        }

        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
