/*
 * Focus listener that passes the view and its new focus state straight to the activity's
 * onFocusChange.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal class EditEntryActivityLambda10(
	private val activity:EditEntryActivity) : View.OnFocusChangeListener {
	override fun onFocusChange(v:View, hasFocus:Boolean) {
		activity.onFocusChange(v, hasFocus)
	}
}
