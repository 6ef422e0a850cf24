/*
 * Builds a navigation destination that opens the system app details settings screen for the app's
 * own package, where users can change its permissions.
 */
package com.meldalio.logbook.common.os.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

val appSettings = Destination<EmptyDestinationArgs>(intentFactory = { context, _ ->
    context.appSettingsIntent()
})

fun Context.appSettingsIntent(): Intent =
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null),
    )
