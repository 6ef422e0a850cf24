/*
 * Fragment versions of the activity launchers, which build the explicit Intent from
 * requireContext(), plus a status-bar tint taken from the theme's accent colour.
 */
package com.meldalio.logbook.common.extension.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.R
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity(
    bundle: Bundle? = null,
    noinline intentAdjuster: Intent.() -> Unit = {},
) {
    // requireContext() throws when the fragment is not attached, so call this only while attached.
    startActivity(Intent(requireContext(), T::class.java).apply(intentAdjuster), bundle)
}

inline fun <reified T : Activity> Fragment.startActivityForResult(
    requestCode: Int,
    bundle: Bundle? = null,
    noinline intentAdjuster: Intent.() -> Unit = {},
) {
    startActivityForResult(Intent(requireContext(), T::class.java).apply(intentAdjuster), requestCode, bundle)
}

/**
 * Colours the activity's status bar with its theme's accent colour; a theme without one leaves the
 * bar as it is.
 */
fun Fragment.applyAccentColorToStatusBar() {
    val activity = requireActivity()
    val value = TypedValue()
    // Passing true resolves references, so value.data holds the final colour rather than a
    // resource id.
    if (activity.theme.resolveAttribute(R.attr.colorAccent, value, true)) {
        activity.window.statusBarColor = value.data
    }
}
