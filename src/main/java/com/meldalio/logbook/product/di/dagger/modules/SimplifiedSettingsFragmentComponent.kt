/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements
 * SimplifiedSettingsFragmentInjector, so its injector methods resolve against that module and the
 * parent component's bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface SimplifiedSettingsFragmentComponent : SimplifiedSettingsFragmentInjector
