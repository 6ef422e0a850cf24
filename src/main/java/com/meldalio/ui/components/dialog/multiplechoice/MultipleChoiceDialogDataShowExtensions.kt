/*
 * Extensions that create a dialog fragment from dialog data and show it through the host
 * activity's support fragment manager, committed either immediately or asynchronously.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun <T> MultipleChoiceDialogData<T>.create(): DialogFragment = MultipleChoiceDialogFragment.create(this)

fun <T> MultipleChoiceDialogData<T>.showIn(
    parent: Fragment,
    commitNow: Boolean = false,
    tag: String? = null
): DialogFragment {
    // requireActivity throws if the fragment is not attached, and the dialog goes to the
    // activity's manager, not the fragment's child manager.
    val activityContext = parent.requireActivity()
    return showIn(activityContext, commitNow, tag)
}

fun <T> MultipleChoiceDialogData<T>.showIn(
    parent: FragmentActivity,
    commitNow: Boolean = false,
    tag: String? = null
): DialogFragment {
    val dialog = create()
    return dialog.show(parent.supportFragmentManager, commitNow, tag)
}

private fun DialogFragment.show(
    fragmentManager: FragmentManager,
    showNow: Boolean,
    tag: String?
): DialogFragment {
    if (showNow) {
        showNow(fragmentManager, tag)
    } else {
        // Here the two-argument show resolves to DialogFragment's own member, so this call does
        // not recurse.
        show(fragmentManager, tag)
    }
    return this
}
