/*
 * Sends clicks to the static EditEntryActivity.onConsumeTouchLayoutClicked with the layout,
 * activity, target view and flag fixed at construction, plus the clicked view, which may be null.
 */
package com.meldalio.logbook.editentry

import android.view.View
import com.meldalio.android.view.custom.ConsumeTouchRelativeLayout

class ConsumeTouchLayoutClickListener(
        private val layout: ConsumeTouchRelativeLayout,
        private val activity: EditEntryActivity,
        private val targetView: View,
        private val flag: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) = EditEntryActivity.onConsumeTouchLayoutClicked(layout, activity, targetView, flag, view)
}
