/*
 * Fragment-scoped subcomponent for settings with ViewModelModule installed; its injection methods
 * come from SettingsInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.settings.SettingsInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
    ],
)
@FragmentScope
interface SettingsFragmentComponent : SettingsInjector
