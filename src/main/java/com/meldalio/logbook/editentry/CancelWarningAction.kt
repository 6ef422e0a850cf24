/*
 * Closes the edit screen with RESULT_CANCELED when the warning is cancelled.
 */
package com.meldalio.logbook.editentry

import android.app.Activity

private class CancelWarningAction(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        activity.finishActivityWithResultCode(Activity.RESULT_CANCELED)
    }
}
