/*
 * Shows a date picker. create turns the data into a DialogFragment through the Material delegate,
 * and showIn attaches it to an activity's support fragment manager. The returned fragment lets
 * callers keep a handle on it.
 */
package com.meldalio.ui.components.dialog.datepicker

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meldalio.ui.components.dialog.datepicker.material.MaterialDatePickerFragmentDelegate

@Suppress("CheckResult")
fun DatePickerData.showIn(
    parent: Fragment,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment = showIn(parent.requireActivity(), commitNow, tag)

fun DatePickerData.showIn(
    parent: FragmentActivity,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment = create().show(parent.supportFragmentManager, commitNow, tag)

private fun DialogFragment.show(
    fragmentManager: FragmentManager,
    commitNow: Boolean,
    tag: String?,
): DialogFragment = if (commitNow) {
    showNow(fragmentManager, tag)
    this
} else {
    show(fragmentManager, tag)
    this
}

fun DatePickerData.create(): DialogFragment = MaterialDatePickerFragmentDelegate.create(this)
