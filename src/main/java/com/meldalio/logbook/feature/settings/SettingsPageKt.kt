/*
 * Maps each settings page to a constructor reference for its fragment, and the pager adapter calls
 * it to build each page.
 */
package com.meldalio.logbook.feature.settings

import androidx.fragment.app.Fragment
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageFragment
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageFragment
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageFragment

/**
 * The picker flags are not passed on, so every Therapy page yields a plain
 * SettingsTherapyPageFragment.
 */
val SettingsPage.fragmentCreator: () -> Fragment
    get() = when (this) {
        is SettingsPage.Account -> ::SettingsAccountPageFragment
        is SettingsPage.Therapy -> ::SettingsTherapyPageFragment
        is SettingsPage.General -> ::SettingsGeneralPageFragment
    }
