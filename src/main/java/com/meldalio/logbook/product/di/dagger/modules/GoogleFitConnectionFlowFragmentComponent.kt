/*
 * A fragment-scoped subcomponent that exposes GoogleFitConnectionFlowInjector. Its ViewModelModule
 * is the instance passed to GoogleFitConnectionFlowComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.google.fit.GoogleFitConnectionFlowInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface GoogleFitConnectionFlowFragmentComponent : GoogleFitConnectionFlowInjector
