/*
 * Navigation arguments for the bolus calculator settings destination: the entry animation and a
 * close callback.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class BolusCalculatorSettingsArgs(
    val enterAnimation: Animation,
    val onClosed: () -> Unit,
) : DestinationArgs
