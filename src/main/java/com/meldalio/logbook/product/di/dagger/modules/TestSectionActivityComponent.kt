/*
 * Dagger subcomponent for the test section activity that installs ViewModelModule under
 * FragmentScope and implements TestSectionActivityInjector;
 * TestSectionComponent.newActivityComponent creates it.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.testsection.TestSectionActivityInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class,
    ],
)
interface TestSectionActivityComponent : TestSectionActivityInjector
