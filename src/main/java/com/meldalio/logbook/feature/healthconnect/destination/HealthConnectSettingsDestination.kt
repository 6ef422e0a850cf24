package com.meldalio.logbook.feature.healthconnect.destination

import android.content.Intent
import com.meldalio.architecture.navigation.destination.Destination
import x5.HealthConnectIntents

/**
 * Result data is discarded. The callback only signals that the settings screen returned.
 */
object HealthConnectSettingsDestination : Destination<HealthConnectSettingsArgs> by Destination(
    { _, _ ->
        with(HealthConnectIntents) { Intent(settingsAction) }
    },
    { _, _, args ->
        args.onActivityResult.invoke()
    }
)
