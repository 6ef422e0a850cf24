package com.meldalio.ui.components.graph.android.viewport

import android.graphics.Paint
import kotlin.math.ln

/** Must be greater than 1f, otherwise the text margin becomes negative or undefined. */
private const val MARGIN_FUNCTION_BASE: Float = 1.2f

/**
 * The height that the text takes up without considering
 * bottom margin and without considering typographic descent.
 */
internal val Paint.textCapHeight: Float
    get() {
        // CAP height as in "capital letter"
        val height = textSize - fontMetrics.descent
        return height
    }

/**
 * The height that the text takes up with bottom margin and without considering typographic descent.
 */
internal fun Paint.getTextHeight(): Float {
    // The margin is the log base 1.2 of textSize, so 30px gives about 18.7.
    return textCapHeight + textMargin
}

/**
 * The space around the text that it needs to be readable and might be distributed
 * between top and bottom of the text boundaries.
 */
internal val Paint.textMargin: Float
    get() = (ln(this.textSize.toDouble()) / ln(MARGIN_FUNCTION_BASE.toDouble())).toFloat()

internal fun Paint.getTextWidth(text: String): Float {
    // The same margin is added once to the width, as it is to the height.
    return measureText(text) + textMargin
}
