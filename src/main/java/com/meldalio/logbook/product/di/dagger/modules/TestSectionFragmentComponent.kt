/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements
 * TestSectionFragmentInjector; it comes from TestSectionComponent.newFragmentComponent, so objects
 * scoped to FragmentScope live as long as this component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ],
)
interface TestSectionFragmentComponent : TestSectionFragmentInjector
