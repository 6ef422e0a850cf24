/*
 * Opens the consent management screen from the activity currently in the foreground. When there is
 * no current activity, nothing is started and a non-fatal crash is logged instead.
 */
package com.meldalio.logbook.consents

import com.meldalio.logbook.common.crossmodulenavigation.ConsentManagementNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementActivity
import com.meldalio.monitoring.log.Log
import android.content.Intent
import javax.inject.Inject

class LogbookConsentManagementNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : ConsentManagementNavigator {
    override fun goToConsentManagement() {
        val activity = currentActivityProvider.currentActivity
        if (activity != null) {
            // The current activity serves as the launch context, so the screen opens on top of it.
            val intent = Intent(activity, ConsentManagementActivity::class.java)
            activity.startActivity(intent, null)
        } else {
            Log.logNonFatalCrash("Consent screen can only be displayed while the app is in foreground.")
        }
    }
}
