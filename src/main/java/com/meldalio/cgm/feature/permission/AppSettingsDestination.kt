/*
 * Provides a navigation destination that opens the system app-details settings screen for this
 * app.
 */
package com.meldalio.cgm.feature.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

val AppSettings: Destination<EmptyDestinationArgs> = Destination(intentFactory = { context, _ ->
    appSettingsIntent(context)
})

/**
 * Uses the caller context's own package name, so settings open on this app's entry.
 */
fun appSettingsIntent(context: Context): Intent {
    return Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null),
    )
}
