/*
 * Forwards each click on the view it is attached to into
 * EditEntryActivity.onActionBarActionClicked, passing the clicked view.
 */
package com.meldalio.logbook.editentry

import android.view.View

class ActionBarActionClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onActionBarActionClicked(view)
}
