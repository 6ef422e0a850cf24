/*
 * Closed set of line looks: one solid colour, a dashed colour with dash length and gap in pixels,
 * or a list of gradient ranges.
 */
package com.meldalio.logbook.common.graph.multiline

import com.meldalio.resources.tools.Px

sealed class LineAppearance {
    data class Solid(val color: Color) : LineAppearance()
    data class Dashed(val color: Color, val dashLength: Px, val distanceBetweenDashes: Px) : LineAppearance()
    data class Gradient(val ranges: List<GradientRange>) : LineAppearance()
}
