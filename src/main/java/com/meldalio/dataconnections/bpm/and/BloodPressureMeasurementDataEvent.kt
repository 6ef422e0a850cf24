/*
 * Wraps one AnD blood pressure reading as a measurement event. The three pressures are carried
 * into a BloodPressureMeasurementData, and the device timestamp is placed in the given time zone.
 */
package com.meldalio.dataconnections.bpm.and

import com.meldalio.bluecandy.api.gatt.dataconverters.toDate
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * deviceId falls back to the AnD monitor id when the caller omits it.
 */
class BloodPressureMeasurementDataEvent(
    bluecandyMeasurement: BloodPressureMeasurement,
    timeZoneId: ZoneId,
    override val deviceId: String = BloodPressureMonitorId.AnD
) : MeasurementDataEvent {
    override val measurement: BloodPressureMeasurementData =
        BloodPressureMeasurementData(
            systolic = bluecandyMeasurement.systolic,
            diastolic = bluecandyMeasurement.diastolic,
            meanArterial = bluecandyMeasurement.meanArterial
        )
    /**
     * Null when the reading has no timestamp or it yields no date. Otherwise the date becomes an
     * Instant and is read in timeZoneId.
     */
    override val timeStamp: ZonedDateTime? =
        bluecandyMeasurement.timeStamp?.toDate()?.let { ZonedDateTime.ofInstant(DateTimeUtils.toInstant(it), timeZoneId) }
    /**
     * Used only by toString and not exposed on the event.
     */
    private val hardwareUnit: BloodPressureUnit = bluecandyMeasurement.hardwareUnit

    override fun toString(): String =
        "BloodPressureMeasurementDataEvent(systolic=${measurement.systolic}, diastolic=${measurement.diastolic}, " +
            "meanArterial=${measurement.meanArterial}, timeStamp=$timeStamp, hardwareUnit=$hardwareUnit)"
}
