/*
 * Creates the fragment-scoped sensor information component from the ViewModelModule built for the
 * fragment being injected.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

public interface SensorInformationComponent {

    public fun newFragmentComponent(
        viewModelModule: ViewModelModule,
    ): SensorInformationFragmentComponent
}
