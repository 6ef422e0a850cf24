/*
 * Wraps one A&D blood pressure reading as a measurement event. The three pressure values are taken
 * over as they are, and the device time stamp is turned into a zoned time. The hardware unit
 * appears only in toString.
 */
package com.meldalio.dataconnections.and.bpm

import com.meldalio.bluecandy.api.gatt.dataconverters.toDate
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class BloodPressureMeasurementDataEvent(
        bluecandyMeasurement: BloodPressureMeasurement,
        timeZoneId: ZoneId,
        override val deviceId: String = BloodPressureMonitorId.AnD
) : MeasurementDataEvent {

    private val hardwareUnit: BloodPressureUnit = bluecandyMeasurement.hardwareUnit

    override val measurement = BloodPressureMeasurementData(
            systolic = bluecandyMeasurement.systolic,
            diastolic = bluecandyMeasurement.diastolic,
            meanArterial = bluecandyMeasurement.meanArterial
    )

    /**
     * This is null when the reading has no time stamp. Otherwise the same instant is expressed in
     * timeZoneId, so the moment in time does not shift.
     */
    override val timeStamp = bluecandyMeasurement.timeStamp
            ?.toDate()
            ?.let {
                ZonedDateTime.ofInstant(DateTimeUtils.toInstant(it), timeZoneId)
            }

    override fun toString()
            = "BloodPressureMeasurementDataEvent(systolic=${measurement.systolic}, " +
            "diastolic=${measurement.diastolic}, " +
            "meanArterial=${measurement.meanArterial}, " +
            "timeStamp=$timeStamp, " +
            "hardwareUnit=$hardwareUnit)"

}
