package com.meldalio.ui.components.dialog.valuepicker

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Every call creates a new dialog fragment from this data.
 */
public fun <T : Comparable<T>> ValuePickerData<T>.create(): DialogFragment {
    return ValuePickerDialogFragment.create(this)
}

private fun show(
    dialog: DialogFragment,
    with: FragmentManager,
    showNow: Boolean,
    @Suppress("SameParameterValue") tag: String?,
): DialogFragment {
    // showNow commits the transaction synchronously. show only schedules it, so the fragment
    // cannot be found by tag until that commit runs.
    if (showNow) dialog.showNow(with, tag) else dialog.show(with, tag)
    return dialog
}

/**
 * Creates and show a [DialogFragment] that shows this value picker using the [parent] fragment's
 * context and lifecycle.
 *
 * @param parent the parent fragment of the [DialogFragment].
 * @param commitNow if false, the dialog is shown asynchronously.
 * @param tag the tag that can be used to find a fragment with [FragmentManager.findFragmentByTag].
 */
public fun<T : Comparable<T>> ValuePickerData<T>.showIn(
    parent: Fragment,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment {
    // The dialog is added to the activity's supportFragmentManager, not to this fragment's
    // childFragmentManager. requireActivity throws IllegalStateException if the fragment is not
    // attached.
    return showIn(parent.requireActivity(), commitNow, tag)
}

/**
 * Creates and show a [DialogFragment] that shows this value picker using the [parent] activities
 * context and lifecycle.
 *
 * @param parent the parent activity of the [DialogFragment].
 * @param commitNow if false, the dialog is shown asynchronously.
 * @param tag the tag that can be used to find a fragment with [FragmentManager.findFragmentByTag].
 */
public fun<T : Comparable<T>> ValuePickerData<T>.showIn(
    parent: FragmentActivity,
    commitNow: Boolean = false,
    tag: String? = null,
): DialogFragment {
    return show(
        dialog = create(),
        with = parent.supportFragmentManager,
        showNow = commitNow,
        tag = tag,
    )
}
