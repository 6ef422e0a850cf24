/*
 * Gives holders access to a single MeasurementService through one property.
 */
package com.meldalio.cgm.common.service.measurement

interface MeasurementServiceProvider {
    val measurementService: MeasurementService
}
