/*
 * Opens the ask-support screen from whichever activity is currently in the foreground, or logs a
 * non-fatal crash instead when none is available.
 */
package com.meldalio.logbook.support

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookAskSupportNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : AskSupportNavigator {

    override fun goToWriteSupport() {
        val activity = currentActivityProvider.currentActivity
        // Without a current activity there is no context to build or start the intent, so the
        // request is dropped after logging.
        if (activity == null) {
            Log.logNonFatalCrash("Write support screen can only be displayed while the app is in foreground.")
            return
        }

        val intent = Intent(activity, AskSupportActivity::class.java)
        // Passing null as the options bundle starts the screen without any extra launch options.
        activity.startActivity(intent, null)
    }
}
