/*
 * Fragment-scoped Dagger subcomponent shared by connection-flow screens. It installs
 * ViewModelModule and merges the injection methods of four injector interfaces, covering shared
 * flow UI, device, service and consent injection, so a single component instance serves all of
 * them.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionFlowSharedServiceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedInjector
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsConnectionFlowInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface ConnectionFlowSharedInjectorFragmentComponent :
    ConnectionFlowSharedInjector,
    ConnectionFlowSharedDeviceInjector,
    ConnectionFlowSharedServiceInjector,
    ConsentsConnectionFlowInjector
