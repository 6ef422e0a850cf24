/*
 * Turns a sensor measurement's epoch-second start date into a zoned date-time, using the UTC
 * offset stored with that measurement.
 */
package com.meldalio.logbook.common.sensormeasurement

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.time.core.extensions.epochSecondAsInstant
import com.meldalio.time.core.extensions.withZoneOffsetInSeconds

import java.time.ZonedDateTime

/**
 * Recomputed on each read with no caching; the offset comes from the measurement itself, not from
 * the device's current zone.
 */
inline val RealmSensorMeasurement.zonedDateTime: ZonedDateTime
    get() = startDate
        .epochSecondAsInstant
        .withZoneOffsetInSeconds(dateUtcOffsetSeconds)
