/*
 * Exposes a factory that builds a per-fragment calibration component from a ViewModelModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface CalibrationComponent {

    fun newFragmentComponent(module: ViewModelModule): CalibrationFragmentComponent
}
