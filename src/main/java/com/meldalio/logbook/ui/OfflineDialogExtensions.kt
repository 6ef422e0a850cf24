/*
 * Both functions show the same generic offline alert, with a title, a message and a single OK
 * button; the Fragment version hands off to its host activity, and each returns the DialogFragment
 * that showIn produced.
 */
package com.meldalio.logbook.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

/**
 * requireActivity throws if the fragment is not attached to an activity, so call this only while
 * it is attached.
 */
fun Fragment.showOfflineDialog(): androidx.fragment.app.DialogFragment {
    return requireActivity().showOfflineDialog()
}

fun FragmentActivity.showOfflineDialog(): androidx.fragment.app.DialogFragment {
    return buildAlertDialog {
        title(R.string.generic_offline_error_title)
        message(R.string.generic_offline_error_text)
        primaryButton(R.string.OK)
    }.showIn(this)
}
