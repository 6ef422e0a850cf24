/*
 * Navigation arguments holding only the callback invoked on exit.
 */
package com.meldalio.cgm.feature.nightlowforecast.android

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class NightLowForecastArgs(
    val onExit: () -> Unit
) : DestinationArgs
