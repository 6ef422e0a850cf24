/*
 * Destination arguments for calibration that carry only an onFinish callback.
 */
package com.meldalio.cgm.feature.calibration

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CalibrationArgs(
    val onFinish: () -> Unit
) : DestinationArgs
