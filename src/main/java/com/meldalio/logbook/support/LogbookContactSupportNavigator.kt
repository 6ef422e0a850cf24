/*
 * Opens the ask-support activity from whichever activity is currently in front, as the app's
 * implementation of the cross-module support navigator; when there is no current activity, it only
 * logs a non-fatal crash.
 */
package com.meldalio.logbook.support

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookContactSupportNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : ContactSupportNavigator {
    override fun goToWriteSupportScreen() {
        // The current activity is used both as the intent's context and as the starter, so no
        // new-task flag is needed.
        currentActivityProvider.currentActivity?.let {
            it.startActivity(Intent(it, AskSupportActivity::class.java))
        } ?: run { Log.logNonFatalCrash("Write support screen can only be displayed while the app is in foreground.") }
    }
}
