/*
 * Exposes a factory for the time-in-range fragment component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface TimeInRangeComponent {

    /**
     * Takes a ViewModelModule and returns the component.
     */
    fun newTimeInRangeFragmentComponent(
        module: ViewModelModule,
    ): TimeInRangeFragmentComponent
}
