/*
 * Opens the medication screen from the activity that the injected provider reports as current. If
 * there is no current activity, it logs a non-fatal crash and returns without navigating, and
 * callers get no error back.
 */
package com.meldalio.logbook.settings

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.medication.MedicationActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookMedicationNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : MedicationNavigator {

    override fun goToMedication() {
        val currentActivity = currentActivityProvider.currentActivity
        if (currentActivity == null) {
            Log.logNonFatalCrash("Medication screen can only be displayed when app is in foreground.")
            return
        }
        // The current activity serves as both the Context for the intent and the caller of
        // startActivity, with no options bundle.
        val intent = Intent(currentActivity, MedicationActivity::class.java)
        currentActivity.startActivity(intent, null)
    }
}
