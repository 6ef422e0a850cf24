/*
 * Creates a fragment-scoped pump hub component for each ViewModelModule passed in.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface PumpHubComponent {
    fun newFragmentComponent(module: ViewModelModule): PumpHubFragmentComponent
}
