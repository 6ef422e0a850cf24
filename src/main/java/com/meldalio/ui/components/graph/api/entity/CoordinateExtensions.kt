/*
 * Adds Double-backed math helpers for Coordinate and turns numbers into coordinates. It also
 * derives an axis's length and center and grows a CoordinateSpace on one side. Every result is a
 * new value.
 */
package com.meldalio.ui.components.graph.api.entity

import com.meldalio.ui.components.graph.api.GraphBoundary
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

fun max(a: Coordinate, b: Coordinate) = Coordinate(max(a.value, b.value))

fun min(a: Coordinate, b: Coordinate) = Coordinate(min(a.value, b.value))

fun abs(coordinate: Coordinate) = Coordinate(abs(coordinate.value))

fun createPoint(xCoordinate: Coordinate, yCoordinate: Coordinate) = Point(xCoordinate, yCoordinate)

/**
 * Only one bound moves: START and BOTTOM lower the min, END and TOP raise the max. For example, an
 * x axis of 0..1500 extended at END by 100 gives 0..1600.
 */
fun CoordinateSpace.extend(boundary: GraphBoundary, additionalLength: Coordinate) = when (boundary) {
    GraphBoundary.START -> copy(xAxis = xAxis.copy(min = xAxis.min - additionalLength))
    GraphBoundary.END -> copy(xAxis = xAxis.copy(max = xAxis.max + additionalLength))
    GraphBoundary.BOTTOM -> copy(yAxis = yAxis.copy(min = yAxis.min - additionalLength))
    GraphBoundary.TOP -> copy(yAxis = yAxis.copy(max = yAxis.max + additionalLength))
}

val Number.asX: Coordinate
    get() = Coordinate(this.toDouble())

val Number.asY: Coordinate
    get() = Coordinate(this.toDouble())

/**
 * Midpoint is min plus half the length, so 0..800 gives 400.
 */
val Axis<Coordinate>.center: Coordinate
    get() = this.min + (this.length / 2.0)

val Axis<Coordinate>.length: Coordinate
    get() = max - min
