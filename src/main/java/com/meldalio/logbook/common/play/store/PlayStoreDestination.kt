/*
 * Builds a navigation destination that opens one fixed Play Store listing through a view intent,
 * ignoring both factory arguments.
 */
package com.meldalio.logbook.common.play.store

import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

object PlayStoreDestination : Destination<EmptyDestinationArgs> by Destination(
    { _, _ ->
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.meldalio.android.companion")
        ).apply {
            // Needed when the intent is started from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
)
