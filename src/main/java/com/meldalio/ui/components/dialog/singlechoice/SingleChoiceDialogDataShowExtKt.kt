/*
 * Creates a dialog fragment from the data and shows it. From a Fragment, it uses the host
 * activity's supportFragmentManager, so the dialog belongs to the activity and not to the
 * fragment's child manager.
 */
package com.meldalio.ui.components.dialog.singlechoice

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun SingleChoiceDialogData.create(): DialogFragment = SingleChoiceDialogFragment.create(this)

fun SingleChoiceDialogData.showIn(
    parent: Fragment,
    commitNow: Boolean = false,
    tag: String? = null,
) = showIn(parent.requireActivity(), commitNow, tag)

fun SingleChoiceDialogData.showIn(
    parent: FragmentActivity,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment = create()
    .show(parent.supportFragmentManager, commitNow, tag)

/**
 * Shows this dialog with the passed in [fragmentManager],
 * synchronously via `showNow` if [showNow] is set.
 */
private fun DialogFragment.show(
    fragmentManager: FragmentManager,
    showNow: Boolean,
    tag: String?,
): DialogFragment {
    // showNow adds the fragment synchronously, while show schedules a transaction to be committed
    // later.
    if (showNow) {
        showNow(fragmentManager, tag)
    } else {
        show(fragmentManager, tag)
    }
    return this
}
