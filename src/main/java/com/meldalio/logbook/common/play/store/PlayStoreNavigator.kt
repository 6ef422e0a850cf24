/*
 * Opens Play Store pages by launching ACTION_VIEW intents from the injected context, taking the
 * app page URI from PlayStoreInformationProvider.
 */
package com.meldalio.logbook.common.play.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class PlayStoreNavigator @Inject constructor(
    private val context: Context,
    private val playStoreInformationProvider: PlayStoreInformationProvider
) {

    fun goToAppInPlayStore() {
        val viewTarget = Intent(Intent.ACTION_VIEW, playStoreInformationProvider.storeUri).apply {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(viewTarget)
    }

    fun goToPlayStoreSubscriptionsManagement() {
        // Same launch as the app page, but it targets the subscription management URL.
        val viewTarget = Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_SUBSCRIPTION_URL)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(viewTarget)
    }
}
