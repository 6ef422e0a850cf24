/*
 * A callback taking an optional Throwable that always dismisses the given picker with
 * dismissAllowingStateLoss, whether or not a throwable is passed.
 */
package com.meldalio.logbook.feature.report

import androidx.fragment.app.DialogFragment

internal class DismissPickerOnError(private val picker: DialogFragment) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        picker.dismissAllowingStateLoss()
    }
}
