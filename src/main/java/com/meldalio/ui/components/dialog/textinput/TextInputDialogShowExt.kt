/*
 * Public entry points that build the dialog from a TextInputDialogData and show it through a
 * FragmentManager. The Fragment overload forwards to the activity overload, so the dialog is
 * always added to the activity's supportFragmentManager.
 */
package com.meldalio.ui.components.dialog.textinput

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun TextInputDialogData.create(): DialogFragment {
    return TextInputDialogFragment.create(this)
}

private fun DialogFragment.show(
    manager: FragmentManager,
    tag: String?,
    showNow: Boolean,
): DialogFragment = apply {
    // showNow commits the transaction at once, while show only schedules it.
    if (showNow) showNow(manager, tag)
    else show(manager, tag)
}

fun TextInputDialogData.showIn(
    parent: Fragment,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment = showIn(parent.requireActivity(), commitNow, tag)

fun TextInputDialogData.showIn(
    parent: FragmentActivity,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment = create().show(parent.supportFragmentManager, tag, commitNow)
