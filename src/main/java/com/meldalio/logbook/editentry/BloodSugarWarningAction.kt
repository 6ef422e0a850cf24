/*
 * Records the add-blood-sugar click, then waits half a second before opening the keyboard on the
 * activity's blood glucose field.
 */
package com.meldalio.logbook.editentry

import android.os.Handler

import com.meldalio.logbook.common.boluscalculator.tracking.Track

private class BloodSugarWarningAction(
    private val activity: EditEntryActivity
) : () -> Unit {
    override fun invoke() {
        Track.addBloodSugarClicked()
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        val handler = Handler()
        // 500L is in milliseconds.
        handler.postDelayed(
            ShowKeyboardRunnable(activity),
            500L
        )
    }
}
