/*
 * Records the orientation and coordinate being highlighted, and is Serializable.
 */
package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

data class HighlightingState(
    val orientation: Orientation,
    val coordinate: Coordinate,
) : Serializable
