/*
 * One drawable marker: its position in graph coordinates and its icon type.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.ui.components.graph.api.entity.Coordinate

data class MarkerEntry(
    val xPosition: Coordinate,
    val yPosition: Coordinate,
    val iconType: MarkerIconType,
)
