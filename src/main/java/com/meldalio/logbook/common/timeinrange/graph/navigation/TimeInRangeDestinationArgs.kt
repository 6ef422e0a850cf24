/*
 * Holds time-in-range navigation arguments; the back action defaults to a no-op.
 */
package com.meldalio.logbook.common.timeinrange.graph.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class TimeInRangeDestinationArgs(
    val onBackAction: () -> Unit = {},
) : DestinationArgs
