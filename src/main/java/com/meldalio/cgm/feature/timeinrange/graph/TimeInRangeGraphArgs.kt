/*
 * Holds the back callback passed as arguments to the time-in-range graph destination.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class TimeInRangeGraphArgs(val onBack: () -> Unit) : DestinationArgs
