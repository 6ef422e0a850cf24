/*
 * Defines a navigation destination that opens the system app-details settings page for this app.
 * It delegates to Destination with an intent factory and needs no arguments.
 */
package com.meldalio.logbook.feature.location.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

object AppSettingsDestination : Destination<EmptyDestinationArgs> by Destination(::createAppDetailsIntent)

private fun createAppDetailsIntent(context: Context, args: EmptyDestinationArgs): Intent {
    /**
     * The new-task flag lets the intent start from a context that is not an activity. The package:
     * URI chooses which app's details page opens.
     */
    return Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setData(Uri.parse("package:" + context.applicationContext.packageName))
}
