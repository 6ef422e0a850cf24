/*
 * Click listener that hands each click to activity.onWidgetCancelClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class WidgetCancelClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onWidgetCancelClicked(view)
}
