/*
 * Fragment-scoped Dagger subcomponent for the Confidence connection flow; it installs
 * ViewModelModule and takes its injection methods from ConfidenceFlowInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface ConfidenceConnectionFlowFragmentComponent : ConfidenceFlowInjector
