/*
 * Passes every focus change, with a possibly null view and the new focus state, to
 * activity.onFieldFocusChanged.
 */
package com.meldalio.logbook.editentry

import android.view.View

class FieldFocusChangeListener(
        private val activity: EditEntryActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) = activity.onFieldFocusChanged(view, hasFocus)
}
