package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Represents a position in a graph's coordinate system. Important:
 * Please take care to use X and Y coordinates in their respective places. They are not interchangeable.
 *
```
 *             ^ Y
 *             |
 *             |
 *             |
 *             |
 *            (0,0)______________> X
 *
```
 */
@JvmInline
value class Coordinate(val value: Double) : Comparable<Coordinate>, Serializable {
    operator fun plus(other: Coordinate) = Coordinate(this.value + other.value)
    operator fun minus(other: Coordinate) = Coordinate(this.value - other.value)
    /**
     * Scales by a plain factor rather than another Coordinate. Dividing by 0.0 follows Double
     * rules and gives Infinity or NaN.
     */
    operator fun times(by: Double) = Coordinate(this.value * by)
    operator fun div(by: Double) = Coordinate(this.value / by)
    /**
     * Ties round towards positive infinity, and a NaN value throws IllegalArgumentException.
     */
    fun roundToInt() = value.roundToInt()
    /**
     * Uses Double's total order, so NaN sorts above every value and -0.0 below 0.0.
     */
    override fun compareTo(other: Coordinate) = value.compareTo(other.value)
}
