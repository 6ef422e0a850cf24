/*
 * Span that sets the localised medium font on the paint both when text is measured and when it is
 * drawn, so width and rendering agree.
 */
package com.meldalio.resources.styles.text

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.meldalio.resources.styles.text.LocalisedPaintFont.Medium

internal class MediumSpringTypeFaceSpan(
    private val context: Context,
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        Medium.applyTo(paint, context)
    }

    override fun updateMeasureState(paint: TextPaint) {
        Medium.applyTo(paint, context)
    }
}
