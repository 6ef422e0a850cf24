/*
 * Creates the remote patient monitoring fragment component from the given ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface RemotePatientMonitoringFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): RemotePatientMonitoringFragmentComponent
}
