/*
 * Axis helpers: an inclusive range check and a shift that moves both bounds while keeping the
 * span.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate

internal infix fun Coordinate.inRange(axis: Axis<Coordinate>): Boolean =
    this >= axis.min && this <= axis.max

/**
 * For example, min 0 and max 10 with delta 5 give 5 to 15.
 */
internal fun Axis<Coordinate>.moveByDelta(delta: Coordinate): Axis<Coordinate> =
    copy(
        min = min + delta,
        max = max + delta,
    )
