/*
 * Puts focus on the blood glucose field and opens the keyboard.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus

class ShowKeyboardRunnable(private val activity: EditEntryActivity) : Runnable {
    /**
     * The `!!` throws if the view is null, so the view must exist when this runs.
     */
    override fun run() = activity.bloodGlucoseLogbookEditTextView!!.editText.showKeyboardAndRequestFocus()
}
