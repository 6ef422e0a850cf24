/*
 * Holds a CalibrationDao given at construction and returns that same instance whenever it is asked
 * for.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration

import com.meldalio.cgm.common.service.measurement.CalibrationDao

class CalibrationModule(
    private val calibrationDao: CalibrationDao,
) {

    fun providesCalibrationDao(): CalibrationDao {
        return calibrationDao
    }
}
