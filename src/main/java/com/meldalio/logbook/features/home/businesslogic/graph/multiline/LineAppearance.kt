/*
 * Chooses how a line is painted: one solid colour, a colour dashed with a Px dash length and gap,
 * or a list of gradient ranges.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

import com.meldalio.resources.tools.Px

sealed class LineAppearance {

    data class Solid(val color: Color) : LineAppearance()
    data class Dashed(val color: Color, val dashLength: Px, val distanceBetweenDashes: Px) : LineAppearance()
    data class Gradient(val ranges: List<GradientRange>) : LineAppearance()
}
