/*
 * Dagger subcomponent that creates a fragment-level calibration component from a ViewModelModule
 * built for one fragment.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface CalibrationComponent {
    fun newFragmentComponent(viewModelModule: ViewModelModule): CalibrationFragmentComponent
}
