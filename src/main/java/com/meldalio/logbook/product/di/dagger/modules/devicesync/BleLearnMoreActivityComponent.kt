/*
 * Dagger subcomponent that installs ViewModelModule without taking an instance and inherits its
 * injection methods from BleLearnMoreActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules.devicesync

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreActivityInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface BleLearnMoreActivityComponent : BleLearnMoreActivityInjector
