/*
 * Dagger subcomponent whose only method builds a fragment-level child component from a
 * caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules.chat

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface RemotePatientMonitoringComponent {
    fun newFragmentComponent(module: ViewModelModule): RemotePatientMonitoringFragmentComponent
}
