/*
 * Builds a one-button alert dialog, with its title and message taken from string resources, and
 * shows it in the activity that the injected provider reports as current.
 */
package com.meldalio.logbook.feature.home.usage

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.home.R
import com.meldalio.logbook.feature.home.logic.usage.CgmOffboardingDialogProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class DefaultCgmOffboardingDialogProvider(
    private val currentActivityProvider: CurrentActivityProvider,
) : CgmOffboardingDialogProvider {
    override fun show() {
        // The cast fails at runtime unless the current activity is a FragmentActivity, so show()
        // must only be called while one is in front.
        val activity = currentActivityProvider.currentActivity as FragmentActivity
        buildAlertDialog {
            title(R.string.switchingHomeScreenDesign_old_eversense)
            message(R.string.switchingHomeScreenDesign_old_eversense_explanation)

            positiveButton(R.string.OK, true)
        }.showIn(activity, true)
    }
}
