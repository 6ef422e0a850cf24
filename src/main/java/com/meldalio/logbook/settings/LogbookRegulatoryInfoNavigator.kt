/*
 * Opens one regulatory information screen in three modes: bolus calculator, pump control and
 * logbook. Each method gets the current activity from the injected provider. If there is none, it
 * logs a non-fatal crash and returns. Otherwise it starts RegulatoryInfoActivity with an intent
 * whose action sets the mode. The three methods differ only in the action constant and the log
 * text.
 */
package com.meldalio.logbook.settings

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.RegulatoryInfoNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookRegulatoryInfoNavigator @Inject constructor(
        private val currentActivityProvider: CurrentActivityProvider
) : RegulatoryInfoNavigator {

    override fun goToBolusCalculatorRegulatoryInfo() {
        val currentActivity = currentActivityProvider.currentActivity
        // With no activity there is no context to build the intent, so apart from the log the call
        // does nothing.
        if (currentActivity == null) {
            Log.logNonFatalCrash("BC regulatory screen can only be displayed while the app is in foreground.")
            return
        }
        val intent = Intent(currentActivity, RegulatoryInfoActivity::class.java)
        // The intent action is the only thing that sets this call apart from the pump and logbook
        // methods, so a new mode needs its own constant here.
        intent.action = RegulatoryInfoActivity.SHOW_BOLUS_CALCULATOR_REGULATORY_INFO
        currentActivity.startActivity(intent, null)
    }

    override fun goToPumpRegulatoryInfo() {
        val currentActivity = currentActivityProvider.currentActivity
        if (currentActivity == null) {
            Log.logNonFatalCrash("Pump regulatory screen can only be displayed while the app is in foreground.")
            return
        }
        val intent = Intent(currentActivity, RegulatoryInfoActivity::class.java)
        intent.action = RegulatoryInfoActivity.SHOW_PUMP_CONTROL_REGULATORY_INFO
        currentActivity.startActivity(intent, null)
    }

    override fun goToLogbookRegulatoryInfo() {
        val currentActivity = currentActivityProvider.currentActivity
        if (currentActivity == null) {
            Log.logNonFatalCrash("Logbook regulatory screen can only be displayed while the app is in foreground.")
            return
        }
        val intent = Intent(currentActivity, RegulatoryInfoActivity::class.java)
        intent.action = RegulatoryInfoActivity.SHOW_LOGBOOK_REGULATORY_INFO
        currentActivity.startActivity(intent, null)
    }
}
