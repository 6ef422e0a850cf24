package com.meldalio.ui.components.dialog.alert

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun AlertDialogData.create(): DialogFragment {
    // Exhaustive over layoutStyle, so each new layout style must get its own fragment here.
    return when (layoutStyle) {
        is AlertDialogData.LayoutStyle.Dialog -> AlertDialogFragment.create(this)
        is AlertDialogData.LayoutStyle.BottomSheet -> BottomSheetAlertDialogFragment.create(this)
    }
}

private fun DialogFragment.show(
    with: FragmentManager,
    showNow: Boolean,
    tag: String?
): DialogFragment {
    // If a DialogFragment with this tag is already added, that one is returned and this new
    // instance is never shown, so repeated calls with the same tag give a single dialog.
    val existingFragment = with.findFragmentByTag(tag) as? DialogFragment
    if (existingFragment != null) {
        return existingFragment
    }
    if (showNow) {
        // showNow commits at once, so the fragment can be found by tag right after return; show
        // only schedules the commit.
        showNow(with, tag)
    } else {
        show(with, tag)
    }
    return this
}

/**
 * Create and show the alert dialog data in parent fragment.
 *
 * @param parent the [Fragment] that will show the dialog.
 * @param commitNow if true, the dialog will be shown immediately by calling [DialogFragment.showNow].
 *                   When false, [DialogFragment.show] is used.
 * @param tag the tag of the fragment.
 * @return the [DialogFragment] that was shown, or the one already added with [tag].
 */
fun AlertDialogData.showIn(
    parent: Fragment,
    commitNow: Boolean = false,
    tag: String? = null
): DialogFragment {
    // Throws if parent is not attached. The dialog goes into the activity's fragment manager, not
    // the parent's child manager.
    val requireActivity = parent.requireActivity()
    return showIn(requireActivity, commitNow, tag)
}

/**
 * Create and show the alert dialog data in parent activity.
 *
 * @param parent the activity that will show the dialog.
 * @param commitNow if true, the dialog will be shown immediately by calling [DialogFragment.showNow].
 *                   When false, [DialogFragment.show] is used.
 * @param tag the tag of the fragment.
 * @return the [DialogFragment] that was shown, or the one already added with [tag].
 */
fun AlertDialogData.showIn(
    parent: FragmentActivity,
    commitNow: Boolean = false,
    tag: String? = null
): DialogFragment {
    return create().show(parent.supportFragmentManager, commitNow, tag)
}
