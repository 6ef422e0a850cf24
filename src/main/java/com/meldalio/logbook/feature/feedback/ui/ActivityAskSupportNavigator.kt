/*
 * Opens the support screen by starting AskSupportActivity from the activity the provider currently
 * reports.
 */
package com.meldalio.logbook.feature.feedback.ui

import android.app.Activity
import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider

class ActivityAskSupportNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : AskSupportNavigator {

    override fun goToWriteSupport() {
        // Does nothing when no activity is current; starting from an Activity context needs no
        // new-task flag.
        currentActivityProvider.currentActivity?.apply {
            startActivity(Intent(this, AskSupportActivity::class.java), null)
        }
    }
}
