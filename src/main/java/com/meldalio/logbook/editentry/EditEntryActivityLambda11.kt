/*
 * Click listener that routes each click to the activity's tagging configuration handler.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda11(
	private val activity:EditEntryActivity) : View.OnClickListener {
	override fun onClick(v:View) {
		activity.onConfigureTaggingClicked(v)
	}
}
