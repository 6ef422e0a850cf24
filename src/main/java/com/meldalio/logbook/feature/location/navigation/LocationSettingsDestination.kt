/*
 * Opens the system location source settings through an Intent. The second lambda ignores its first
 * two parameters and calls args.onClose.
 */
package com.meldalio.logbook.feature.location.navigation

import android.content.Intent
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination

object LocationSettingsDestination : Destination<LocationSettingsArgs> by Destination(
    { _, _ ->
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    },
    { _, _, args ->
        args.onClose.invoke()
    },
)
