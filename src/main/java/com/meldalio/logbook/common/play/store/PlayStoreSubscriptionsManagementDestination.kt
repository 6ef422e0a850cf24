/*
 * Provides a navigation destination that ignores its context and empty arguments and always yields
 * the same intent. That intent views the Play Store subscription page, so whatever handles that
 * link takes over.
 */
package com.meldalio.logbook.common.play.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

object PlayStoreSubscriptionsManagementDestination : Destination<EmptyDestinationArgs> by
Destination({ _: Context, _: EmptyDestinationArgs -> PlayStoreSubscriptionsManagementDestination.createSubscriptionsIntent() }) {

        private fun createSubscriptionsIntent(): Intent {
            return Intent(
                Intent.ACTION_VIEW,
                Uri.parse(PLAY_STORE_SUBSCRIPTION_URL),
            ).apply {
                // The new-task flag lets the intent start from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
