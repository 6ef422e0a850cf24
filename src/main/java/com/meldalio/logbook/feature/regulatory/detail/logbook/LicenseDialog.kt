/*
 * Opens the AboutLibraries activity showing open source licenses. It builds LibsBuilder settings,
 * then copies the needed values into intent extras along with the settings object itself. It uses
 * the localized title and edge-to-edge layout, shows license text and turns search off.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

import android.content.Context
import android.content.Intent
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.meldalio.logbook.common.strings.R

fun Context.showLicenseDialog() {
    val settings = LibsBuilder().apply {
        showLicense = true
        // activityTitle carries the screen title read below, and edgeToEdge feeds the edge-to-edge
        // extra.
        activityTitle = getString(R.string.openSourceLicense)
        edgeToEdge = true
    }
    startActivity(
        Intent(
            this,
            LibsActivity::class.java
        ).apply {
            putExtra("data", settings)
            // The title extra is only added when a title is set. Here it is always set above.
            settings.activityTitle?.let {
                putExtra("ABOUT_LIBRARIES_TITLE", it)
            }
            putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", settings.edgeToEdge)
            // Turns off the library list's search field.
            putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", false)
            // Needed because the receiver can be any Context, and starting an activity from a
            // non-Activity context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    )
}
