/*
 * Shows a blocking progress dialog while a log-entry delete runs and dismisses it when the delete
 * finishes. After the dialog step, every state is passed on to the activity.
 */
package com.meldalio.logbook.editentry

import android.app.ProgressDialog

import androidx.lifecycle.Observer

import com.meldalio.logbook.common.livedataevent.LiveDataEvent
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState

class DeleteLogEntryObserver(
    private val activity: EditEntryActivity
) : Observer<LiveDataEvent<out ModifyLogEntryState>> {
    /**
     * Built once per observer, so Started shows the same dialog that Success or Failure later
     * dismisses.
     */
    val progressDialog = ProgressDialog(activity)

    override fun onChanged(event: LiveDataEvent<out ModifyLogEntryState>) {
        // The event is read through contentIfNotHandled, so its content is unpacked in one place.
        val state = event.contentIfNotHandled

        if (progressDialog != null) {
            when (state) {
                is ModifyLogEntryState.Started -> {
                    progressDialog.isIndeterminate = true
                    // The dialog can't be cancelled, so the user can't leave it while the delete
                    // is running.
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                }
                is ModifyLogEntryState.Success,
                is ModifyLogEntryState.Failure -> {
                    progressDialog.dismiss()
                }
                else -> {
                }
            }
        }

        // Runs for every event, after the dialog update.
        activity.handleModifyLogEntryStateUpdate(state)
    }
}
