/*
 * Declares the fragment-scoped subcomponent implementing HomeFragmentInjector; each
 * newFragmentComponent call yields a fresh instance with its own @FragmentScope objects.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.home

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
interface HomeFragmentComponent : HomeFragmentInjector
