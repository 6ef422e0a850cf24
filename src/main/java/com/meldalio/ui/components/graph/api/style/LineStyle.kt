/*
 * Bundles stroke width, coloring, drawing mode, dash effect and cap for a line. The defaults give
 * straight, solid, round-capped lines.
 */
package com.meldalio.ui.components.graph.api.style

import com.meldalio.resources.tools.Dp
import java.io.Serializable

public data class LineStyle(
    val strokeWidth: Dp,
    val coloring: Coloring,
    val drawingMode: DrawingMode = DrawingMode.Linear,
    val effect: LineEffect = LineEffect.Solid,
    val lineCap: LineCap = LineCap.ROUND
) : Serializable
