/*
 * Opens the intro screen from the activity currently in the foreground. When newTask is true, it
 * starts the intro in a new task and then finishes the current activity's affinity stack. When no
 * activity is in the foreground, nothing is shown and a non-fatal crash is logged.
 */
package com.meldalio.logbook.intro

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.MeldaLioIntroNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

internal class LogbookMeldaLioIntroNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : MeldaLioIntroNavigator {

    override fun goToMeldaLioIntro(newTask: Boolean) {
        val currentActivity = currentActivityProvider.currentActivity
        if (currentActivity != null) {
            val intent = Intent(currentActivity, IntroActivity::class.java)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            currentActivity.startActivity(intent)

            if (newTask) {
                // This runs after startActivity, so the intro is launched before this activity and
                // the same-affinity activities below it are closed.
                currentActivity.finishAffinity()
            }
        } else {
            Log.logNonFatalCrash(
                "MeldaLio intro screen can only be displayed while the app is in foreground."
            )
        }
    }
}
