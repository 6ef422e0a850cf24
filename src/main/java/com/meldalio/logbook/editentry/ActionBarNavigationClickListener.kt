/*
 * Sends every click to activity.onActionBarNavigationClicked with the clicked view, keeping the
 * handler logic in the activity.
 */
package com.meldalio.logbook.editentry

import android.view.View

class ActionBarNavigationClickListener(
        private val activity: EditEntryActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onActionBarNavigationClicked(view)
}
