package com.meldalio.logbook.common.measurement.bloodpressure

/**
 * Holds the user's display unit; the default implementation keeps it in user preferences.
 */
interface BloodPressureMeasurementStore {

    /**
     * Current user-set display unit.
     */
    var therapyDisplayUnit: BloodPressureUnit
}
