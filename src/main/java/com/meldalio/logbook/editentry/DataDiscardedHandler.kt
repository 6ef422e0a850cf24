/*
 * When newer data exists and the user discards their edits, logs this and closes the screen as
 * cancelled.
 */
package com.meldalio.logbook.editentry

import android.app.Activity

import com.meldalio.logbook.common.boluscalculator.tracking.Track

private class DataDiscardedHandler(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        Track.NewerDataAvailable.logDiscarded()
        activity.finishActivityWithResultCode(Activity.RESULT_CANCELED)
    }
}
