/*
 * Rx Action0 that passes its progress dialog to EditEntryActivity.onDeleteEntriesStarted each time
 * it runs.
 */
package com.meldalio.logbook.editentry

import android.app.ProgressDialog
import rx.functions.Action0

class DeleteEntriesStartAction(private val dialog: ProgressDialog) : Action0 {
    override fun call() = EditEntryActivity.onDeleteEntriesStarted(dialog)
}
