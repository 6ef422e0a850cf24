/*
 * Records a tracking event, then after a 500 ms delay focuses the activity's blood glucose field
 * and shows the keyboard.
 */
package com.meldalio.logbook.editentry

import android.os.Handler
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus

class OnWarningAction(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        Track.addBloodSugarClicked()
        // Handler() binds to the calling thread's Looper, so invoke must run on a thread with a
        // Looper, and the delayed block runs on that thread.
        val handler = Handler()
        handler.postDelayed({
            val editText = activity.bloodGlucoseLogbookEditTextView!!.editText
            editText.showKeyboardAndRequestFocus()
        }, 500)
    }
}
