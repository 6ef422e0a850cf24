/*
 * Holds a marker's bounding box size and its offset from the baseline, all in graph coordinates.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.ui.components.graph.api.entity.Coordinate

internal data class Dimensions(
    val boundingBoxWidth: Coordinate,
    val boundingBoxHeight: Coordinate,
    val distanceToBaseline: Coordinate,
)
