/*
 * Holds the single callback the coordinator calls when the enable flow ends.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class NightLowForecastEnableArgs(val onFinish: () -> Unit) : DestinationArgs
