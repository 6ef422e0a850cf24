/*
 * Opens the AboutLibraries LibsActivity from a fragment to list open source licenses, configured
 * through a LibsBuilder whose settings are then copied into the launch intent.
 */
package com.meldalio.logbook.feature.regulatoryinfo.license

import android.content.Intent
import androidx.fragment.app.Fragment
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.meldalio.logbook.common.strings.R

fun Fragment.showLicenseDialog() {
    LibsBuilder().apply {
        showLicense = true
        activityTitle = getString(R.string.openSourceLicense)
        edgeToEdge = true
    }.also {
        val context = requireContext()
        Intent(context, LibsActivity::class.java).apply {
            putExtra("data", it)
            // The title extra is added only when the builder's title is non-null, and search is
            // always passed as disabled.
            it.activityTitle?.let { title -> putExtra("ABOUT_LIBRARIES_TITLE", title) }
            putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", it.edgeToEdge)
            putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", false)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also(context::startActivity)
    }
}
