package com.meldalio.logbook.common.extension.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startActivity(
    bundle: Bundle? = null,
    noinline intentAdjuster: Intent.() -> Unit = {},
) {
    // requireContext() throws unless the fragment is attached, so call this only while attached.
    startActivity(Intent(requireContext(), T::class.java).apply(intentAdjuster), bundle)
}

inline fun <reified T : Activity> Fragment.startActivityForResult(
    requestCode: Int,
    bundle: Bundle? = null,
    noinline intentAdjuster: Intent.() -> Unit = {},
) {
    // The result comes back to this fragment's onActivityResult with requestCode.
    startActivityForResult(Intent(requireContext(), T::class.java).apply(intentAdjuster), requestCode, bundle)
}
