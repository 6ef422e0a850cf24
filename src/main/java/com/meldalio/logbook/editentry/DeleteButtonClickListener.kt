/*
 * Click listener that hands each click to activity.onDeleteButtonClicked along with the clicked
 * view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class DeleteButtonClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onDeleteButtonClicked(view)
}
