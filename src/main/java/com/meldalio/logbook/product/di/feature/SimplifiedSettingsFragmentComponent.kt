/*
 * Dagger component, fragment-scoped, that fills SimplifiedSettingsFragment's dependencies through
 * the inject method it takes from SimplifiedSettingsFragmentInjector.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsFragment
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsFragmentInjector

@FragmentScope
interface SimplifiedSettingsFragmentComponent : SimplifiedSettingsFragmentInjector {

    override fun inject(fragment: SimplifiedSettingsFragment)
}
