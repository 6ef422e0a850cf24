/*
 * Click listener that routes each click, with its view, to the activity's add-attachment handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda5(
	private val activity:EditEntryActivity) : View.OnClickListener {
	override fun onClick(v:View) {
		activity.onAddAttachmentClicked(v)
	}
}
