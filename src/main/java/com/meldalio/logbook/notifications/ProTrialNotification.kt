/*
 * Shows a notification for a pro-trial marketing push. The card identifier in the push is mapped
 * to a card class name, and only a recognised identifier produces a notification. A tap opens
 * MainActivity with that class name as the card to highlight. The text comes from the Mixpanel
 * message when present, with a fallback string otherwise.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.gridview.cards.implementations.ProTrialCard

class ProTrialNotification(private val context: Context, private val extras: Bundle) : LogbookNotification(context, extras) {

    override fun displayNotification() {

        // Only "upgraded_to_pro_trial" maps to a class name. Any other identifier gives null, and
        // nothing is shown.
        val cardClassName = getCardClassName(extras.getString(GO_PRO_TRIAL))
        // only pushes for a known card are displayed
        if (cardClassName != null) {
            // This fallback is shown whenever the push lacks "mp_message".
            val text = if (extras.containsKey(MIXPANEL_TEXT_ID)) {
                extras.getString(MIXPANEL_TEXT_ID)
            } else {
                "Push not sent from Mixpanel, check implementation"
            }

            val intent = Intent(context, MainActivity::class.java).apply {
                // MainActivity receives the fully qualified class name of ProTrialCard under this
                // key.
                putExtra("EXTRA_SHOW_HIGHLIGHTED_CARD", cardClassName)
            }

            val notification = baseNotification
                    .setContentIntent(createPendingIntent(intent))
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(text)
                    .build()

            // The fixed id 7 means a new pro-trial push replaces an earlier one that is still
            // showing.
            sendPushNotification(7, notification)
        }
    }

    private fun getCardClassName(marketingCardId: String): String? {
        return when (marketingCardId) {
            PRO_TRIAL_CARD_ID -> ProTrialCard::class.java.name
            else -> null
        }
    }

    companion object {

        private val GO_PRO_TRIAL = "cardIdentifier"
        private val PRO_TRIAL_CARD_ID = "upgraded_to_pro_trial"

        private val MIXPANEL_TEXT_ID = "mp_message"
    }
}
