/*
 * Click listener that forwards each click, with its view, to the activity's onIllListener handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda17(
	private val activity:EditEntryActivity) : View.OnClickListener {
	override fun onClick(v:View) {
		activity.onIllListener(v)
	}
}
