package com.meldalio.ui.components.graph.api.style

import java.io.Serializable

public sealed interface DrawingMode : Serializable {
    /**
     * Draws straight lines between each point.
     */
    public object Linear : DrawingMode {
        /**
         * Plain objects print a class name with a hash, so this gives a stable name.
         */
        override fun toString(): String = "Linear"
    }

    /**
     * Draws smooth lines between the points.
     */
    public data class Curve(
        /**
         * The factor to use when converting the linear line into a smooth line.
         */
        val smoothFactor: Float
    ) : DrawingMode

}
