package com.meldalio.ui.components.graph.api.style

import androidx.annotation.Keep

/**
 * Defines different strokes for line caps in line style.
 */
@Keep
public enum class LineCap {
    BUTT, ROUND, SQUARE
}
