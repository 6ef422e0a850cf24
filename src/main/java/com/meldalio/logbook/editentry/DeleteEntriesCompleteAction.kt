/*
 * Rx Action0 that passes its list and progress dialog to
 * EditEntryActivity.onDeleteEntriesCompleted each time it runs.
 */
package com.meldalio.logbook.editentry

import android.app.ProgressDialog
import rx.functions.Action0

class DeleteEntriesCompleteAction(private val list: MutableList<*>, private val dialog: ProgressDialog) : Action0 {
    override fun call() = EditEntryActivity.onDeleteEntriesCompleted(list, dialog)
}
