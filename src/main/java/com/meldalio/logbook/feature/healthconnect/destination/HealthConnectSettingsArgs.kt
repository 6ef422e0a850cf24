/*
 * Holds the callback the settings destination runs after the settings screen returns.
 */
package com.meldalio.logbook.feature.healthconnect.destination

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class HealthConnectSettingsArgs(
    val onActivityResult: () -> Unit
) : DestinationArgs
