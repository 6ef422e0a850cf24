/*
 * Shows a non-cancelable alert about a meter time change in the current FragmentActivity. The
 * suspending display method first obtains a FragmentActivity from the provider. It then builds the
 * dialog with configureAlertDialog as the builder callback and shows it in that activity. Because
 * the method suspends, cancelling the calling coroutine before an activity is obtained means no
 * dialog appears.
 */
package com.meldalio.logbook.feature.timezonechange

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentFragmentActivity
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class TimezoneDialogDisplayer(private val currentActivityProvider: CurrentActivityProvider) {
    /**
     * Fills the dialog from shared string resources: a headline, a message and a single primary
     * button. It is also marked non-cancelable, so the user dismisses it through that button.
     */
    private fun configureAlertDialog(alertDialogData: AlertDialogData) {
        alertDialogData.title(com.meldalio.logbook.common.strings.R.string.importMeterTimeChange_headline)
        alertDialogData.message(com.meldalio.logbook.common.strings.R.string.importMeterTimeChange)
        alertDialogData.cancelable(false)
        alertDialogData.primaryButton(com.meldalio.logbook.common.strings.R.string.okGotIt)
    }

    suspend fun displayDialogIfFragmentActivityIsAvailable() {
        // Waits for a FragmentActivity rather than failing when none is current at the moment of
        // the call.
        val fragmentActivity = currentActivityProvider.waitForCurrentFragmentActivity()
        buildAlertDialog(::configureAlertDialog)
            .showIn(fragmentActivity)
    }
}
