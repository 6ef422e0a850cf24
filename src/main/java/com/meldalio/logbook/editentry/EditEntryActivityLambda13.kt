/*
 * RxJava Action0 that, when invoked, calls the activity's static completion step with the captured
 * list and progress dialog.
 */
package com.meldalio.logbook.editentry

import android.app.ProgressDialog
import rx.functions.Action0

internal class EditEntryActivityLambda13(private val list:List<*>,
	private val dialog:ProgressDialog) : Action0 {
	override fun call() {
		EditEntryActivity.completeWithProgressDialog(list, dialog)
	}
}
