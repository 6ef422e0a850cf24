/*
 * Dagger subcomponent for DmiOnboarding activity injection; it installs ViewModelModule and
 * exposes the methods of DmiOnboardingActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.dmionboarding.di.DmiOnboardingActivityInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface DmiOnboardingActivityComponent : DmiOnboardingActivityInjector
