/*
 * Fragment-scoped child of BasalSettingsComponent for the basal settings activity, built with a
 * ViewModelModule instance; its injection methods come from BasalSettingsActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivityInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
@FragmentScope
interface BasalSettingsActivityComponent : BasalSettingsActivityInjector
