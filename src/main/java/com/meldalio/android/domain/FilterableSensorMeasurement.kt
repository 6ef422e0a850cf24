package com.meldalio.android.domain

/**
 * Provides access to essential fields used for applying predefined filters to sensor measurements.
 * This interface abstracts these fields to allow filter conditions to be applied generically across different implementations.
 */
interface FilterableSensorMeasurement {

    /**
     * Timestamp of the measurement record.
     */
    var startDate: Long?

    /**
     * Timestamp of the measurement record's end time.
     */
    var endDate: Long?

    /**
     * The numeric value of the measurement.
     */
    var value: Int?

    /**
     * Identifier of the source of the measurement.
     */
    var sourceId: String?
}
