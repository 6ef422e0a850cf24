/*
 * Models what a calibration stream emits: single calibrations, plus markers for the start and end
 * of reading historic calibrations.
 */
package com.meldalio.cgm.common.service.measurement

sealed class CgmCalibrationEmission {
    data class Calibration(val calibration: CgmCalibration) : CgmCalibrationEmission()
    data object ReadingHistoricCalibrationsStarted : CgmCalibrationEmission()
    data object ReadingHistoricCalibrationsDone : CgmCalibrationEmission()
}
