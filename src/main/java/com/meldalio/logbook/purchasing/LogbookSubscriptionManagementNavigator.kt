/*
 * Opens the subscription management screen from the activity the injected provider reports as
 * current at call time, and reports through Log.logNonFatalCrash when there is none.
 */
package com.meldalio.logbook.purchasing

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookSubscriptionManagementNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : SubscriptionManagementNavigator {

    override fun goToSubscriptionManagement() {
        val currentActivity = currentActivityProvider.currentActivity

        // Unlike the purchase navigator, any activity type works here and only null is refused,
        // since the explicit Intent needs a live Context to start from.
        if (currentActivity != null) {
            currentActivity.startActivity(
                Intent(currentActivity, SubscriptionManagementActivity::class.java),
                null
            )
        } else {
            Log.logNonFatalCrash("Subscription Management screen can only be displayed while the app is in foreground.")
        }
    }
}
