/*
 * Declares the fragment-scoped component that fulfils CalibrationInjector by injecting the three
 * calibration screens: confirmation, input and unrecognised calibrations.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationFragment
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment

/**
 * Each instance comes from CalibrationComponent.newFragmentComponent with a ViewModelModule built
 * for one fragment.
 */
@FragmentScope
interface CalibrationFragmentComponent : CalibrationInjector {

    override fun inject(fragment: CalibrationConfirmationFragment)

    override fun inject(fragment: CalibrationInputFragment)

    override fun inject(fragment: UnrecognisedCalibrationsFragment)
}
