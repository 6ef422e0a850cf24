/*
 * Routes an incoming push intent to a single notification type, chosen by which known extra key it
 * carries, and then releases the wake lock held for that intent. Keys are checked in a fixed order
 * and the first match wins. An intent that carries none of the keys is released without showing
 * anything.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.meldalio.logbook.GCMBroadCastReceiver

class GCMIntentProcessor(private val context: Context) {

    /**
     * The order of the checks matters: an intent with both "cardIdentifier" and "mp_message" goes
     * to ProTrialNotification, not to the mp_message BasicNotification branch, because
     * GO_PRO_TRIAL is checked first.
     */
    fun processIntent(intent: Intent) {
        val extras = intent.extras
        if (intent.hasExtra(GO_PRO_PUSH_NOTIFICATION)) {
            GoProNotification(context, extras).displayNotification()
        } else if (intent.hasExtra(CHALLENGE_TITLE)) {
            ChallengeNotification(context, extras).displayNotification()
        } else if (intent.hasExtra(GO_PRO_TRIAL)) {
            ProTrialNotification(context, extras).displayNotification()
        } else if (intent.hasExtra(OUTBOUND_TEXT_ID)) {
            BasicNotification(context, extras, extras?.getString(OUTBOUND_TEXT_ID)).displayNotification()
        } else if (intent.hasExtra(MIXPANEL_TEXT_ID)) {
            BasicNotification(context, extras, extras?.getString(MIXPANEL_TEXT_ID)).displayNotification()
        } else if (intent.hasExtra(DATA_SYNC_REQUEST_ID)) {
            SyncTrigger(context, extras, extras?.getString(DATA_SYNC_REQUEST_ID)).displayNotification()
        }

        // This runs on every path, including when no key matched, so the wake lock is released
        // once per processed intent.
        GCMBroadCastReceiver.completeWakefulIntent(intent)
    }

    companion object {

        // push notification ids. Can be misleading since they are not used to identify notifications
        private val GO_PRO_PUSH_NOTIFICATION = "goProPushNotificationAlert"
        private val DATA_SYNC_REQUEST_ID = "newDataSyncRequest"
        /**
         * This is the same key that ProTrialNotification reads to find which card to highlight.
         */
        private val GO_PRO_TRIAL = "cardIdentifier"
        private val CHALLENGE_TITLE = "localizedChallengeTitle"
        private val OUTBOUND_TEXT_ID = "body"
        private val MIXPANEL_TEXT_ID = "mp_message"
    }
}
