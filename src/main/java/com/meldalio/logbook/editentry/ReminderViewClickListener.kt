package com.meldalio.logbook.editentry

import android.view.MotionEvent
import android.view.View
import com.meldalio.android.track.Track

// Tracks only the first touch; the event is never consumed
internal class ReminderViewClickListener : View.OnTouchListener {
    /**
     * Nothing here resets it, so each instance tracks at most one touch.
     */
    var clickedOnce = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (clickedOnce){
            false
        }else{
            clickedOnce = true
            Track.Reminders.clicked()
            // Returning false leaves the touch for the view to handle.
            false
        }
    }
}
