/*
 * Fragment-scoped subcomponent that installs the given ViewModelModule and inherits its injection
 * methods from BleLearnMoreFragmentInjector; BleLearnMoreComponent.newFragmentComponent creates
 * it.
 */
package com.meldalio.logbook.product.di.dagger.modules.devicesync

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreFragmentInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface BleLearnMoreFragmentComponent : BleLearnMoreFragmentInjector
