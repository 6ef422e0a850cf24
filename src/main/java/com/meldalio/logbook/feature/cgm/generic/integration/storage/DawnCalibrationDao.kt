package com.meldalio.logbook.feature.cgm.generic.integration.storage

import calibration.CalibrationData
import calibration.DataPointCalibration
import calibration.DataPointProvider
import calibration.UnknownCalibrationData
import dawn.DataPoint

// Any unknown calibration data makes the whole result empty
fun List<CalibrationData>.mapToCgmCalibrationDataPoints(): List<DataPoint>{
    // The exception only aborts the mapping at the first unknown item. An empty input returns an
    // empty list.
    return try {
        map {
            // This when is a lambda result, so it must be exhaustive, and a new calibration kind
            // needs its own branch.
            when(it) {
                is DataPointCalibration -> it.dataPoint
                is UnknownCalibrationData -> throw UnknownCalibrationDataTypePresentException()
                is DataPointProvider -> it.dataPoint()
            }
        }
    } catch (exception: UnknownCalibrationDataTypePresentException) {
        emptyList()
    }
}
