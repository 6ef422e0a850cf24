package com.meldalio.logbook.features.home.businesslogic.graph.multiline

/**
 * Linear takes no parameters, so one shared object serves all uses.
 */
sealed class DrawingMode {

    /**
     * Use to draw a bezier cubic curves
     */
    data class CubicBezier(val cubicIntensity: Float) : DrawingMode()

    /**
     * Use to draw straight lines
     */
    object Linear : DrawingMode()
}
