/*
 * Shows a non-cancelable alert each time the given flow emits, unless its dialog is already on
 * screen. Collection runs in the activity's lifecycleScope, so it stops when that scope is
 * cancelled. Dismissing the dialog clears isTimezoneDialogNeeded in the data store and drops the
 * dialog reference.
 */
package com.meldalio.logbook.timezonechange

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TimezoneDialogDisplayer @Inject constructor(
    private val timezoneDialogDataStore: TimezoneDialogDataStore
) {

    private var dialog: DialogFragment? = null

    fun setUp(activity: AppCompatActivity, displayDialogFlow: Flow<Unit>) {
        activity.lifecycleScope.launch {
            displayDialogFlow.collect {
                // Emissions are skipped while a dialog is visible, so a burst of changes yields a
                // single alert.
                if (!isDialogShowing()) {
                    displayDialog(activity)
                }
            }
        }
    }

    private fun isDialogShowing() =
        dialog != null && dialog?.dialog?.isShowing == true

    private fun displayDialog(activity: FragmentActivity) {
        dialog = buildAlertDialog {
            title(R.string.importMeterTimeChange_headline)
            message(R.string.importMeterTimeChange)
            cancelable(false)
            primaryButton(R.string.okGotIt)
            onDismiss {
                timezoneDialogDataStore.isTimezoneDialogNeeded = false
                // Clearing the reference lets the next emission build a fresh dialog.
                dialog = null
            }
        }.showIn(activity)
    }
}
