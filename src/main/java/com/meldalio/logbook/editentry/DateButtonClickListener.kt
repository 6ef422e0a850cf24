/*
 * Click listener that hands each click to activity.onDateButtonClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class DateButtonClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onDateButtonClicked(view)
}
