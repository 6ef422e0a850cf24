/*
 * Bundles a line's Dp width, its drawing mode and its appearance.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

import com.meldalio.resources.tools.Dp

data class LineStyle(
    val width: Dp,
    val drawingMode: DrawingMode,
    val lineAppearance: LineAppearance,
)
