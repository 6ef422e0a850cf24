/*
 * Groups a line's width in dp with its drawing mode and appearance.
 */
package com.meldalio.logbook.common.graph.multiline

import com.meldalio.resources.tools.Dp

data class LineStyle(
    val width: Dp,
    val drawingMode: DrawingMode,
    val lineAppearance: LineAppearance,
)
