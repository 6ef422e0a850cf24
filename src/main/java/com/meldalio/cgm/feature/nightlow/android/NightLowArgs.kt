/*
 * Holds the callback the night-low flow runs when it exits.
 */
package com.meldalio.cgm.feature.nightlow.android

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class NightLowArgs(
    val onExit: () -> Unit,
) : DestinationArgs
