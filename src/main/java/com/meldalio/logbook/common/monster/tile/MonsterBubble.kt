/*
 * Draws a speech-bubble text view: a gray rounded rectangle with a border in the text color and a
 * small filled triangle pointing down from the bottom center, with the text drawn on top.
 * Construction injects the pixel converter outside the layout editor, applies the body text style
 * and brand color, and turns the dp values for padding, stroke and corner radius into pixels.
 * onDraw reuses one Paint, RectF and Path on every frame.
 */
package com.meldalio.logbook.common.monster.tile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.monster.tile.di.CommonMonsterInjector
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp

class MonsterBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    lateinit var pixelConverter: PixelConverter
    private val padding: Float
    private val paint: Paint
    private val cornerRadius: Float
    private val rect: RectF
    private val path: Path

    init {
        // Injection must run before the dpToPx calls below, which read pixelConverter outside edit
        // mode. In the editor the lateinit field stays unset and dpToPx uses the display density
        // instead.
        if (isInEditMode.not()) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    CommonMonsterInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CommonMonsterInjector).inject(this)
        }

        SpringTextStyle.Body1.applyTo(this)

        val color = context.getColor(R.color.mybrand)
        // The same 10dp value sets the text padding and, halved, the inset of the bubble rectangle
        // and the arrow geometry.
        padding = dpToPx(10)
        val paddingPx = padding.toInt()
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        setTextColor(color)

        paint = Paint()
        paint.color = color
        paint.isAntiAlias = true
        paint.strokeWidth = dpToPx(3)

        cornerRadius = dpToPx(2)

        rect = RectF()
        path = Path()
    }

    private fun dpToPx(value: Int): Float =
        if (isInEditMode) value * resources.displayMetrics.density
        else pixelConverter.convertDpToPixel(value.dp).value

    override fun onDraw(canvas: Canvas) {
        // Insets the bubble by half the padding on every side; with 30px padding on a 300x100 view
        // the rect is (15, 15, 285, 85).
        rect.set(padding / 2, padding / 2, width - padding / 2, height - padding / 2)

        //draw gray background
        paint.style = Paint.Style.FILL
        // The paint is shared with the border and arrow, so this gray overwrites its color every
        // frame, and the border step then sets it back from currentTextColor.
        paint.setColor(context.getColor(R.color.mygray_70))
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        //draw border
        paint.setColor(currentTextColor)
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // With width 300, height 100 and padding 30, the arrow's base runs from x 135 to 165 at y
        // 84, and its tip sits at (150, 100) on the bottom edge of the view.
        val arrowTipX = (width / 2).toFloat() - padding / 2
        val arrowTipY = height - padding / 2 - 1f
        val arrowTipRight = height.toFloat()

        path.reset()
        path.moveTo(arrowTipX, arrowTipY)
        path.lineTo(arrowTipX + padding, arrowTipY)
        path.lineTo(width / 2f, arrowTipRight)
        path.lineTo(arrowTipX, arrowTipY)
        path.close()

        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)

        // The superclass draws last so the text appears above the bubble shapes.
        super.onDraw(canvas)
    }


    fun setBubbleColor(@ColorInt color: Int) {
        // onDraw overwrites the paint color with gray and then with currentTextColor, so the
        // border and arrow take the new color through setTextColor.
        paint.color = color
        setTextColor(color)
    }
}
