/*
 * Fragment-scoped Dagger subcomponent for coaching screens; it installs ViewModelModule and
 * exposes the injection methods declared by CoachingFragmentInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.coaching.CoachingFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface CoachingFragmentComponent : CoachingFragmentInjector
