/*
 * Holds the time-in-range graph destination's arguments; onBack defaults to a no-op.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class TimeInRangeGraphArgs(
    val onBack: () -> Unit = {},
) : DestinationArgs
