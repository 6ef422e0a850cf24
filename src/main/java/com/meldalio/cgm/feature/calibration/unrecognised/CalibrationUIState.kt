/*
 * Holds one calibration row ready for display: its id for list diffing, preformatted time and
 * value strings, and a color resource.
 */
package com.meldalio.cgm.feature.calibration.unrecognised

import androidx.annotation.ColorRes
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId

data class CalibrationUIState(
    val calibrationId: CgmCalibrationId,
    val formattedTimeStamp: String,
    val formattedCalibrationValue: String,
    @ColorRes
    val colorRes: Int
)
