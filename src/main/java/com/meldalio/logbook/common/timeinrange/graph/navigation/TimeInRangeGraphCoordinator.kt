package com.meldalio.logbook.common.timeinrange.graph.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator

/**
 * A coordinator for the time in range graph.
 */
abstract class TimeInRangeGraphCoordinator : Coordinator<TimeInRangeDestinationArgs>()
