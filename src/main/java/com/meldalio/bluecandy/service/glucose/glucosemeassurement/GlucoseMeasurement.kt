package com.meldalio.bluecandy.service.glucose.glucosemeassurement

/**
 * A measurement value with the context that belongs to it, if the meter sent one.
 */
data class GlucoseMeasurement(
    val glucoseMeasurementValue: GlucoseMeasurementValue,
    val glucoseMeasurementContext: GlucoseMeasurementContext? = null,
)
