/*
 * Click listener that captures a touch-consuming layout, the activity, a target view and a show
 * flag, then passes all four plus the clicked view to onConsumeTouchLayoutClicked.
 */
package com.meldalio.logbook.editentry

import android.view.View
import com.meldalio.android.view.custom.ConsumeTouchRelativeLayout

internal class EditEntryActivityLambda6(private val layout:ConsumeTouchRelativeLayout,
	private val activity:EditEntryActivity, private val targetView:View,
	private val show:Boolean) : View.OnClickListener {
	override fun onClick(v:View) {
		onConsumeTouchLayoutClicked(layout, activity, targetView, show, v)
	}
}
