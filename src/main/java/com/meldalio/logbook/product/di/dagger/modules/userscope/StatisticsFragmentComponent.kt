/*
 * Declares the fragment-scoped subcomponent implementing StatisticsInjector; each
 * newFragmentComponent call yields a fresh instance, so @FragmentScope objects are not shared
 * between instances.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.statistics.StatisticsInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ]
)
interface StatisticsFragmentComponent : StatisticsInjector
