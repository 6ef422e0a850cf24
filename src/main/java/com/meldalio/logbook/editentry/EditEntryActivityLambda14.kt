/*
 * RxJava Action0 that hides the captured progress dialog through the activity's static helper when
 * invoked.
 */
package com.meldalio.logbook.editentry

import android.app.ProgressDialog
import rx.functions.Action0

internal class EditEntryActivityLambda14(
        private val dialog:ProgressDialog
) : Action0 {
    override fun call() {
        EditEntryActivity.hideProgressDialog(dialog)
    }
}
