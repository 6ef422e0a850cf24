/*
 * Fragment-scoped Dagger subcomponent implementing SettingsInjector. It injects the settings
 * screen and its account, general and therapy page fragments.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.SettingsInjector
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageFragment
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageFragment
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageFragment
import dagger.Subcomponent

/**
 * Fragments injected through the same component instance share its FragmentScope bindings, while
 * separate instances do not.
 */
@FragmentScope
@Subcomponent
interface SettingsFragmentComponent: SettingsInjector {

    /**
     * Each overload is chosen by the argument's static type.
     */
    override fun inject(fragment: SettingsFragment)
    override fun inject(fragment: SettingsAccountPageFragment)
    override fun inject(fragment: SettingsGeneralPageFragment)
    override fun inject(fragment: SettingsTherapyPageFragment)
}
