/*
 * Declares the fragment-scoped component that injects a BasalSettingsFragment; instances come from
 * newFragmentComponent on BasalSettingsFeatureComponent with a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragment
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragmentInjector

@FragmentScope
interface BasalSettingsFragmentComponent : BasalSettingsFragmentInjector {
    override fun inject(fragment: BasalSettingsFragment)
}
