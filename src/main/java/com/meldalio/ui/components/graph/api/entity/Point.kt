/*
 * Holds a position as a pair of x and y coordinates, and is Serializable.
 */
package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

data class Point(
    val xCoordinate: Coordinate,
    val yCoordinate: Coordinate,
) : Serializable
