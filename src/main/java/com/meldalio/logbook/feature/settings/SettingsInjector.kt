/*
 * Declares one inject overload for the settings container fragment and one for each of its four
 * page fragments. The argument's static type picks which overload runs.
 */
package com.meldalio.logbook.feature.settings

import com.meldalio.logbook.feature.settings.account.SettingsAccountPageFragment
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageFragment
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageFragment
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageFragment

interface SettingsInjector {
    fun inject(settingsFragment: SettingsFragment)
    fun inject(settingsAccountPageFragment: SettingsAccountPageFragment)
    fun inject(settingsGeneralPageFragment: SettingsGeneralPageFragment)
    fun inject(settingsTherapyPageFragment: SettingsTherapyPageFragment)
    /**
     * The personal page gets its own overload, although SettingsPage defines no personal tab.
     */
    fun inject(settingsPersonalPageFragment: SettingsPersonalPageFragment)
}
