/*
 * Flags passed to the prompt's root destination; the defaults match the activity's fallbacks for
 * missing extras.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class IgnoreBatteryOptimizationArgs(
    val checkExtendedConditions: Boolean = false,
    val arrowBackIcon: Boolean = false,
    val showTitle: Boolean = true,
) : DestinationArgs
