/*
 * Declares the contract for reading measurements and calibrations as coroutine flows and for
 * calibrating. A caller first gets a CalibrationSafety from createCalibrationSafety, then passes
 * it with the value to calibrate. calibrate suspends and either returns the resulting
 * CgmCalibration or throws CgmCalibrationException.
 */
package com.meldalio.cgm.common.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.InvalidCgmCalibrationIdException
import com.meldalio.cgm.common.entity.cgm.InvalidCgmMeasurementIdException
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.datatype.safety.SafeFixedPointNumber
import kotlinx.coroutines.flow.Flow

interface MeasurementService {
    @Throws(InvalidCgmMeasurementIdException::class)
    fun readCgmMeasurements(query: CgmMeasurementQuery): Flow<CgmMeasurementEmission>

    /**
     * The id is nullable; what a null id selects is left to the implementation.
     */
    @Throws(InvalidCgmCalibrationIdException::class)
    fun readCgmCalibrations(id: CgmCalibrationId?): Flow<CgmCalibrationEmission>

    fun createCalibrationSafety(): CalibrationSafety

    @Throws(CgmCalibrationException::class)
    suspend fun calibrate(value: SafeFixedPointNumber, safety: CalibrationSafety): CgmCalibration
}
