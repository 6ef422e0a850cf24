/*
 * Opens the basal rate settings screen from the current activity and picks one of two activities
 * based on a feature flag. When there is no current activity, it logs a non-fatal crash and starts
 * nothing.
 */
package com.meldalio.logbook.settings.basalrate

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.BasalRateSettingsNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class LogbookBasalRateSettingsNavigator @Inject constructor(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val currentActivityProvider: CurrentActivityProvider
) : BasalRateSettingsNavigator {

    override fun goToBasalRateSettings() {

        // The current activity is both the Intent's context and the activity that starts the
        // settings screen.
        val activityInstance = currentActivityProvider.getCurrentActivity()
        if (activityInstance == null) {
            Log.logNonFatalCrash("BasalRateSettingsActivity could not be shown.")
            return
        }
        // Only an explicit true result selects BasalSettingsActivity for time-block management;
        // any other result opens BasalRateSettingsActivity.
        if (enabledFeatureStore.isFeatureEnabled(EnabledFeature.BASAL_RATE_TIME_BLOCK_MANAGEMENT) == true) {
            val basalRateStarterIntent = Intent(activityInstance, BasalSettingsActivity::class.java)
            activityInstance.startActivity(basalRateStarterIntent)
        } else {
            val basalRateStarterIntent = Intent(activityInstance, BasalRateSettingsActivity::class.java)
            activityInstance.startActivity(basalRateStarterIntent)
        }
    }
}
