/*
 * Click listener that routes each click, with its view, to the activity's add-photo handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda8(
	private val activity:EditEntryActivity) : View.OnClickListener {
	override fun onClick(v:View) {
		activity.onAddPhotoClicked(v)
	}
}
