/*
 * Click listener that forwards each click, with its view, to the activity's locate-me handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda21(
        private val activity:EditEntryActivity
) : View.OnClickListener {
    override fun onClick(v:View) {
        activity.onLocateMeButtonClicked(v)
    }
}
