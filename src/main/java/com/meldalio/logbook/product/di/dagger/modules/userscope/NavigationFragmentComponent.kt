/*
 * Declares a fragment-scoped Dagger subcomponent that implements NavigationInjector and installs
 * ViewModelModule, so each instance holds its own @FragmentScope bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.integration.navigation.NavigationInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
interface NavigationFragmentComponent : NavigationInjector
