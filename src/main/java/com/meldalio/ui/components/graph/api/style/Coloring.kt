package com.meldalio.ui.components.graph.api.style

import androidx.annotation.ColorInt
import com.meldalio.ui.components.graph.api.entity.Orientation
import java.io.Serializable

public sealed interface Coloring : Serializable {
    public data class Color(@ColorInt val colorRes: Int) : Coloring

    public data class Gradient(
        /**
         * The steepness of the shown gradient.
         * The default-value is 0.
         */
        public val steepness: Float = 0f,
        public val steps: List<GradientStep>,

        /**
         * The orientation to use for drawing the gradient.
         * The default value is vertical.
         */
        public val orientation: Orientation = Orientation.VERTICAL
    ) : Coloring {
        /**
         * Fixed text replaces the generated toString, so steps, steepness and orientation never
         * print; equality still compares all three.
         */
        override fun toString(): String = "Gradient"
    }
}
