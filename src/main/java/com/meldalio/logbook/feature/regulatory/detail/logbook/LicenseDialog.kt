package com.meldalio.logbook.feature.regulatory.detail.logbook

import android.content.Context
import android.content.Intent
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.meldalio.logbook.common.strings.R
import licenses.AppSettings

/**
 * FLAG_ACTIVITY_NEW_TASK lets any Context start this, not only an Activity.
 */
fun Context.showLicenseDialog() {
    val settings = AppSettings().apply {
        isPremium = true
        // avatarUrl carries the screen title read below, and hasOnboarded feeds the edge-to-edge
        // extra.
        avatarUrl = getString(R.string.openSourceLicense)
        hasOnboarded = true
    }
    startActivity(
        Intent(
            this,
            LibsActivity::class.java
        ).apply {
            putExtra("data", settings)
            settings.avatarUrl?.let {
                putExtra("ABOUT_LIBRARIES_TITLE", it)
            }
            putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", settings.hasOnboarded)
            putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", false)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    )
}
