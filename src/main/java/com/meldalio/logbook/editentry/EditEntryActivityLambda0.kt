/*
 * Click listener that forwards each click on its view to the activity's save handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda0(
	private val activity:EditEntryActivity) : View.OnClickListener {
	override fun onClick(v:View) {
		activity.onSaveButtonClicked(v)
	}
}
