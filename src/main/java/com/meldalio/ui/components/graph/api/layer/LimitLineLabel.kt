/*
 * Limit-line label with a position; getText calls the text function for each point.
 */
package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Point

data class LimitLineLabel(
    val position: LabelPosition,
    private val text: (Point) -> String,
) : Label(text)
