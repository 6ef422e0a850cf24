/*
 * Challenges fragment component: it installs ViewModelModule, carries @FragmentScope, and exposes
 * the injection methods declared by ChallengesInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.challenges.ChallengesInjector
import dagger.Subcomponent

@Subcomponent(modules = [
    ViewModelModule::class,
])
@FragmentScope
interface ChallengesFragmentComponent : ChallengesInjector
