/*
 * Opens the consent management screen by starting its activity from whichever activity is current.
 */
package com.meldalio.logbook.feature.consentmanagement

import android.content.Intent

import com.meldalio.logbook.common.crossmodulenavigation.ConsentManagementNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class ActivityConsentManagementNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : ConsentManagementNavigator {

    override fun goToConsentManagement() {
        val activity = currentActivityProvider.currentActivity

        // Without a current activity there is nothing to start from, so the request is logged as a
        // non-fatal crash and dropped.
        if (activity == null) {
            Log.logNonFatalCrash("Consent screen can only be displayed while the app is in foreground.")

            return
        }

        val destinationClass = ConsentManagementActivity::class.java
        val intent = Intent(activity, destinationClass)
        // Passing null options starts the activity with default behaviour.
        activity.startActivity(intent, null)
    }
}
