/*
 * Selects straight line segments, or cubic curves with a given intensity.
 */
package com.meldalio.logbook.common.graph.multiline

sealed class DrawingMode {
    object Linear : DrawingMode()
    data class CubicBezier(val cubicIntensity: Float) : DrawingMode()
}
