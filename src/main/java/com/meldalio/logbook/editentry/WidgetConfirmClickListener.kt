/*
 * Click listener that hands each click to activity.onWidgetConfirmClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class WidgetConfirmClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onWidgetConfirmClicked(view)
}
