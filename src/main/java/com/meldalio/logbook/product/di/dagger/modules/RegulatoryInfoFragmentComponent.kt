/*
 * Fragment-level Dagger subcomponent for regulatory info; bindings marked @FragmentScope live as
 * long as each instance, one per newFragmentComponent call.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.regulatoryinfo.RegulatoryInfoInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface RegulatoryInfoFragmentComponent : RegulatoryInfoInjector
