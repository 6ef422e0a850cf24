/*
 * Defines a navigation destination that opens the system details settings page for this app's own
 * package, ignoring its arguments.
 */
package com.meldalio.pumpcontrol.feature.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

val AppSettings: Destination<EmptyDestinationArgs> = Destination(intentFactory = {
        context, _ -> appSettingsIntent(context)
})

/**
 * The package URI is built from the context's package name.
 */
fun appSettingsIntent(context: Context) = Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    Uri.fromParts("package", context.packageName, null)
)
