/*
 * Opens the change password screen from whichever activity is currently in the foreground. With no
 * current activity, it logs a non-fatal crash and returns without navigating, so callers get no
 * error. Otherwise it starts the screen with an explicit intent, passing no options bundle.
 */
package com.meldalio.logbook.password

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.ChangePasswordNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.changepassword.ChangePasswordActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookChangePasswordNavigator @Inject constructor(
        private val currentActivityProvider: CurrentActivityProvider
) : ChangePasswordNavigator {

    override fun goToChangePassword() {
        val currentActivity = currentActivityProvider.currentActivity
        if (currentActivity == null) {
            Log.logNonFatalCrash("Change password screen can only be displayed while the app is in foreground.")
            return
        }

        // The current activity serves as the intent's context, so the new screen goes on that
        // activity's task.
        val intent = Intent(currentActivity, ChangePasswordActivity::class.java)
        currentActivity.startActivity(intent, null)
    }
}
