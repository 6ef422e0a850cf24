/*
 * Implements cross-module navigation to the medication screen by starting MedicationActivity from
 * whichever activity the provider reports as current; when no activity is current, the call does
 * nothing.
 */
package com.meldalio.logbook.feature.medication

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider

class ActivityMedicationNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : MedicationNavigator {
    override fun goToMedication() {
        currentActivityProvider.currentActivity?.let { activity ->
            val intent = Intent(activity, MedicationActivity::class.java)
            activity.startActivity(intent, null)
        }
    }
}
