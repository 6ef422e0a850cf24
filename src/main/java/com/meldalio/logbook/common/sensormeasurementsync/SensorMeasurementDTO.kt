/*
 * Record of one sensor measurement. Every field has a default (id "?", numbers 0, other strings
 * null), so it can be built with no arguments.
 */
package com.meldalio.logbook.common.sensormeasurementsync

data class SensorMeasurementDTO(
    val id: String = "?",
    val modifiedAt: Int = 0,
    val startDate: Long = 0,
    val startDateLocal: Long = 0,
    val endDate: Long = 0,
    val endDateLocal: Long = 0,
    val dateUtcOffsetSeconds: Int = 0,
    val type: String? = null,
    val value: Int = 0,
    val unit: String? = null,
    val sourceClass: String? = null,
    val sourceType: String? = null,
    val sourceId: String? = null,
    val recordReference: String? = null,
)
