/*
 * Action that finishes the edit entry activity with RESULT_CANCELED as its result code.
 */
package com.meldalio.logbook.editentry

import android.app.Activity

internal class FinishWithCancelAction(private val activity: EditEntryActivity): () -> Unit {
    override fun invoke() = activity.finishActivityWithResultCode(Activity.RESULT_CANCELED)
}
