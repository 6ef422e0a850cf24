/*
 * Shows a one-button alert about the home screen design switch on top of the activity the provider
 * currently reports. It keeps no state, so each show() call builds and displays a fresh dialog.
 */
package com.meldalio.logbook.feature.home.ui.usage

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.home.businesslogic.usage.CgmOffboardingDialogProvider
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class DefaultCgmOffboardingDialogProvider(private val currentActivityProvider: CurrentActivityProvider) :
    CgmOffboardingDialogProvider {

    override fun show() {
        // The cast requires the current activity to be a FragmentActivity; any other activity, or
        // none, makes show() throw.
        val currentActivity = currentActivityProvider.currentActivity as FragmentActivity

        buildAlertDialog {
            title(R.string.switchingHomeScreenDesign_old_eversense)
            message(R.string.switchingHomeScreenDesign_old_eversense_explanation)
            primaryButton(R.string.OK, dismissOnAction = true)
        }.showIn(currentActivity, true)
    }
}
