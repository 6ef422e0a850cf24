/*
 * Click listener that routes each click to the activity's remove-all-attachments handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda7(
	private val activity:EditEntryActivity) : View.OnClickListener {
	override fun onClick(v:View) {
		activity.onRemoveAllAttachmentsClicked(v)
	}
}
