/*
 * Builds LinearGradient shaders through an injectable factory instead of calling the constructor
 * directly.
 */
package com.meldalio.ui.components.graph.android.style

import android.graphics.LinearGradient
import android.graphics.Shader

internal class LinearGradientFactory {
    fun create(
        gradientStartX: Float,
        gradientStartY: Float,
        gradientEndX: Float,
        gradientEndY: Float,
        gradientColors: IntArray,
        gradientPositions: FloatArray,
    ): LinearGradient {
        // CLAMP extends the first and last colors past the endpoints, and color and position
        // arrays of different lengths make the constructor throw.
        return LinearGradient(
            gradientStartX,
            gradientStartY,
            gradientEndX,
            gradientEndY,
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP
        )
    }
}
