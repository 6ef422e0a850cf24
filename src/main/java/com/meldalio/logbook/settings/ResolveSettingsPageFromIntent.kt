/*
 * Turns boolean extras on an incoming intent into the settings page to show, and removes each flag
 * it acts on so later calls on the same intent no longer see it.
 */
package com.meldalio.logbook.settings

import android.content.Intent
import com.meldalio.logbook.feature.settings.SettingsPage

/**
 * The first true flag wins, checked as personal, then therapy, then general. Later flags stay on
 * the intent, so therapy plus general gives Therapy and keeps the general flag. No flag gives
 * Personal.
 */
fun Intent.resolveSettingsPageFromIntentAndRemoveExtrasIfExist(): SettingsPage {
    return when {
        getBooleanExtra("EXTRA_SHOW_SETTINGS_PERSONAL", false) -> {
            removeExtra("EXTRA_SHOW_SETTINGS_PERSONAL")
            SettingsPage.Personal
        }

        getBooleanExtra("EXTRA_SHOW_SETTINGS_THERAPY", false) -> {
            removeExtra("EXTRA_SHOW_SETTINGS_THERAPY")
            // The target range chooser flag is only read and removed in the therapy branch.
            if (getBooleanExtra("EXTRA_OPEN_TARGET_RANGE_CHOOSER", false)) {
                removeExtra("EXTRA_OPEN_TARGET_RANGE_CHOOSER")
                SettingsPage.Therapy(true)
            } else {
                SettingsPage.Therapy(false)
            }
        }

        getBooleanExtra("EXTRA_SHOW_SETTINGS_GENERAL", false) -> {
            removeExtra("EXTRA_SHOW_SETTINGS_GENERAL")
            SettingsPage.General
        }

        else -> SettingsPage.Personal
    }
}
