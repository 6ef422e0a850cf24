/*
 * Opens the app store's Health Connect listing through a market details URI, then runs the
 * caller's onActivityResult callback whatever the store returns.
 */
package com.meldalio.logbook.feature.healthconnect.destination

import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.destination.Destination

object HealthConnectPlayStoreDestination : Destination<HealthConnectPlayStoreDestinationArgs> by Destination(
    { _, _ ->
        val uri = Uri.parse("market://details?id=com.google.android.apps.healthdata")
        Intent(Intent.ACTION_VIEW, uri)
    },
    { _, _, args ->
        args.onActivityResult.invoke()
    }
)
