/*
 * Span that measures and draws its text in the localised bold font by letting
 * LocalisedPaintFont.Bold set the paint's typeface.
 */
package com.meldalio.resources.styles.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import com.meldalio.resources.styles.text.LocalisedPaintFont.Bold

internal class BoldSpringTypeFaceSpan(
    private val context: Context
) : MetricAffectingSpan() {

    /**
     * Reports a bold StyleSpan as its underlying span.
     */
    override fun getUnderlying(): MetricAffectingSpan {
        return StyleSpan(Typeface.BOLD)
    }

    override fun updateDrawState(paint: TextPaint) {
        Bold.applyTo(paint, context)
    }

    /**
     * Measuring uses the same font as drawing, so layout widths match the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        Bold.applyTo(paint, context)
    }
}
