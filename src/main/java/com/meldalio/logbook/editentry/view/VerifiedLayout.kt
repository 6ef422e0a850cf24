/*
 * Draws a thin orange border, inset 1 dp from the edges, around a frame that holds a verified-by
 * caption, and leaves a 15 dp gap at the top corner on the layout's end side. The caption TextView
 * is assigned from outside through verifiedText, and setVerifiedBy fills it with a localized
 * prefix followed by the given name. onDraw rebuilds four line segments in a reused array on every
 * pass and strokes them in a single drawLines call.
 */
package com.meldalio.logbook.editentry.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meldalio.logbook.R
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp

class VerifiedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val pixelConverter: PixelConverter = DefaultPixelConverter(context)
    private val paint = Paint().apply {
        strokeWidth = pixelConverter.convertDpToPixel(BORDER_SIZE_DP.dp).value
        color = ContextCompat.getColor(context, R.color.hye_orange)
    }
    /**
     * Sixteen floats make four segments, each stored as x0, y0, x1, y1.
     */
    private val drawPoints = FloatArray(16)
    private val paddingPx = pixelConverter.convertDpToPixel(PADDING_DP.dp).value
    private val gapSizePx = pixelConverter.convertDpToPixel(GAP_SIZE_DP.dp).value

    var verifiedText: TextView? = null

    init {
        // A ViewGroup skips onDraw by default, so without this call the border would never appear.
        setWillNotDraw(false)
    }

    fun setVerifiedBy(verifiedBy: String) {
        val verified = "${context.getString(R.string.meterImportEntryDetailVerifiedBy)} $verifiedBy"
        // Does nothing until verifiedText has been assigned.
        verifiedText?.text = verified
    }

    override fun onDraw(canvas: Canvas) {
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // With a density of 1 and a width of 200 in LTR, the top line runs from x=184 to x=1 and
        // the right line rises from height-1 to y=16, which leaves the top-right 15 px corner
        // open. In RTL the gap moves to the top-left.
        val startPaddingPx = if (rtl) 0F else gapSizePx
        val endPaddingPx = if (rtl) gapSizePx else 0F

        //main horizontal line
        drawPoints[0] = width - paddingPx - startPaddingPx
        drawPoints[1] = paddingPx
        drawPoints[2] = paddingPx + endPaddingPx
        drawPoints[3] = paddingPx

        //main vertical line
        drawPoints[4] = paddingPx
        drawPoints[5] = endPaddingPx + paddingPx
        drawPoints[6] = paddingPx
        drawPoints[7] = height - paddingPx

        //bottom horizontal line
        drawPoints[8] = paddingPx
        drawPoints[9] = height - paddingPx
        drawPoints[10] = width - paddingPx
        drawPoints[11] = height - paddingPx

        //right vertical line
        drawPoints[12] = width - paddingPx
        drawPoints[13] = height - paddingPx
        drawPoints[14] = width - paddingPx
        drawPoints[15] = startPaddingPx + paddingPx

        // drawLines reads the array four values at a time, one segment each.
        canvas.drawLines(drawPoints, paint)
    }

    companion object {
        /**
         * Inset, stroke width and corner gap, all in dp and converted to pixels once when the view
         * is built.
         */
        private const val PADDING_DP = 1
        private const val BORDER_SIZE_DP = 1
        private const val GAP_SIZE_DP = 15
    }
}
