/*
 * Holds a graph's time window, given by its from and to bounds, plus an origin instant.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import java.time.Instant

internal data class GraphWindow(
    val from: Instant,
    val to: Instant,
    val origin: Instant
) {
    // One nanosecond after `to`
    val toPlusNano: Instant = to.plusNanos(1)
}
