/*
 * Provides a function object that turns an inflated confirmation view into its generated view
 * binding by calling that binding's bind on the given view.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import android.view.View
import com.meldalio.cgm.feature.calibration.databinding.CgmFragmentCalibrationConfirmationBinding

internal object CalibrationConfirmationBinder : (View) -> CgmFragmentCalibrationConfirmationBinding {
    override fun invoke(view: View) = CgmFragmentCalibrationConfirmationBinding.bind(view)
}
