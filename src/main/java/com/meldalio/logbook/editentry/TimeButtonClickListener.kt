/*
 * Click listener that hands each click to activity.onTimeButtonClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class TimeButtonClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onTimeButtonClicked(view)
}
