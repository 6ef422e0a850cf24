/*
 * Pairs an x and a y coordinate axis into one serializable region.
 */
package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

data class CoordinateSpace(
    val xAxis: Axis<Coordinate>,
    val yAxis: Axis<Coordinate>
) : Serializable
