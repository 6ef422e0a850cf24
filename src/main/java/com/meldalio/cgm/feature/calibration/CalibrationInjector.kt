/*
 * Declares one inject overload for each of the input, confirmation and unrecognised-calibrations
 * fragments, so the method is chosen by the fragment's static type.
 */
package com.meldalio.cgm.feature.calibration

import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationFragment
import com.meldalio.cgm.feature.calibration.input.CalibrationInputFragment
import com.meldalio.cgm.feature.calibration.unrecognised.UnrecognisedCalibrationsFragment

interface CalibrationInjector {
    fun inject(calibrationInputFragment: CalibrationInputFragment)
    fun inject(calibrationConfirmationFragment: CalibrationConfirmationFragment)
    fun inject(unrecognisedCalibrationsFragment: UnrecognisedCalibrationsFragment)
}
