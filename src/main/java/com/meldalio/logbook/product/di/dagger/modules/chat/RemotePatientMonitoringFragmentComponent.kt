/*
 * Fragment-scoped Dagger subcomponent that installs the given ViewModelModule and exposes the
 * injection methods inherited from RemotePatientMonitoringInjector; instances come from
 * RemotePatientMonitoringComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules.chat

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.di.RemotePatientMonitoringInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface RemotePatientMonitoringFragmentComponent : RemotePatientMonitoringInjector
