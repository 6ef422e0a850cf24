package com.meldalio.logbook.feature.healthconnect.destination

import kotlin.jvm.functions.Function0
import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * onActivityResult runs on every return from the settings screen.
 */
data class HealthConnectSettingsArgs(
    val onActivityResult: Function0
) : DestinationArgs
