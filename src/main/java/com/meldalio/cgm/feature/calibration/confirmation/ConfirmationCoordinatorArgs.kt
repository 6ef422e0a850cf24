/*
 * Bundles what the calibration confirmation destination needs: the values to confirm, their safety
 * wrapper, a factory-calibrated flag, and callbacks for success or a failed calibration status.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationResultStatus
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.cgm.feature.calibration.data.CalibrationValues

data class ConfirmationCoordinatorArgs(
    val calibrationValues: CalibrationValues,
    val calibrationSafety: CalibrationSafety,
    val factoryCalibrated: Boolean,
    val onSuccess: () -> Unit,
    val onError: (CgmCalibrationResultStatus) -> Unit,
) : DestinationArgs
