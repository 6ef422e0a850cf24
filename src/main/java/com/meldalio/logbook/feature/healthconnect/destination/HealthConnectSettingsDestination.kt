/*
 * Opens the Health Connect settings screen through the client's settings action intent, then runs
 * the caller's onActivityResult callback without looking at the other result parameters.
 */
package com.meldalio.logbook.feature.healthconnect.destination

import android.content.Intent
import com.meldalio.architecture.navigation.destination.Destination
import androidx.health.connect.client.HealthConnectClient

object HealthConnectSettingsDestination : Destination<HealthConnectSettingsArgs> by Destination(
    { _, _ ->
        Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
    },
    { _, _, args ->
        args.onActivityResult.invoke()
    }
)
