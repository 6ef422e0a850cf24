/*
 * Holds the viewport's horizontal and vertical offsets as coordinates, and is Serializable.
 */
package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

data class ViewPortOffSets(
    val offsetX: Coordinate,
    val offsetY: Coordinate,
) : Serializable
