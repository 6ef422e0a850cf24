/*
 * Reports only the first touch to ReminderTrack for each listener instance. It returns false so
 * the view still handles every event.
 */
package com.meldalio.logbook.features.editentry

import android.view.MotionEvent
import android.view.View
import com.meldalio.logbook.common.reminder.ReminderTrack

class ReminderViewClickListener : View.OnTouchListener {

    var clickedOnce = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (clickedOnce) return false
        clickedOnce = true
        ReminderTrack.clicked()

        return false
    }
}
