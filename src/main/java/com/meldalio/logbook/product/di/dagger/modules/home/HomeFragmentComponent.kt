/*
 * FragmentScope subcomponent that installs ViewModelModule and implements HomeFragmentInjector;
 * HomeComponent.newFragmentComponent creates one per call, holding that fragment's scoped objects.
 */
package com.meldalio.logbook.product.di.dagger.modules.home

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ],
)
interface HomeFragmentComponent : HomeFragmentInjector
