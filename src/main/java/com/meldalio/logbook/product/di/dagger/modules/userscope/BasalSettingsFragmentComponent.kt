/*
 * Fragment-level counterpart of the activity component, with the same FragmentScope and
 * ViewModelModule. Dagger generates the injection methods it inherits from
 * BasalSettingsFragmentInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
interface BasalSettingsFragmentComponent : BasalSettingsFragmentInjector
