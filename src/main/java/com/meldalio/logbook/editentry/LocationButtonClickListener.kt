/*
 * Click listener that hands each click to activity.onLocationButtonClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class LocationButtonClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onLocationButtonClicked(view)
}
