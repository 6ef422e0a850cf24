/*
 * Carries what a measurement read flow emits: single measurements, and two markers that bracket
 * reading historic measurements.
 */
package com.meldalio.cgm.common.service.measurement

sealed class CgmMeasurementEmission {

    data class Measurement(val measurement: CgmMeasurement) : CgmMeasurementEmission()

    data object ReadingHistoricMeasurementsStarted : CgmMeasurementEmission()
    data object ReadingHistoricMeasurementsDone : CgmMeasurementEmission()
}
