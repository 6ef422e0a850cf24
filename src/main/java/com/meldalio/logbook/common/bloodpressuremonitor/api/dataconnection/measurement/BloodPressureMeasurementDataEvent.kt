/*
 * Turns a reading from the blood pressure library into a MeasurementDataEvent tied to its source
 * device. At construction it copies the three pressures into BloodPressureMeasurementData and
 * converts the device timestamp into a zoned time.
 */
package com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.api.gatt.dataconverters.toDate
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import java.time.ZoneId
import java.time.ZonedDateTime

class BloodPressureMeasurementDataEvent(
    bluecandyMeasurement: BloodPressureMeasurement,
    timeZoneId: ZoneId,
    override val dataSource: Device,
) : MeasurementDataEvent {
    override val measurement: BloodPressureMeasurementData = BloodPressureMeasurementData(
        systolic = bluecandyMeasurement.systolic,
        diastolic = bluecandyMeasurement.diastolic,
        meanArterial = bluecandyMeasurement.meanArterial
    )

    /**
     * This is null when the reading has no timestamp or when either conversion step yields null.
     * Otherwise the instant is shown in the given timeZoneId, so one instant gives different
     * wall-clock times in different zones.
     */
    override val timeStamp: ZonedDateTime? = bluecandyMeasurement.timeStamp
        ?.let { it.toDate() }
        ?.let { ZonedDateTime.ofInstant(it.toInstant(), timeZoneId) }

    /**
     * Read only by toString; it is not part of measurement.
     */
    private val hardwareUnit: BloodPressureUnit = bluecandyMeasurement.hardwareUnit

    override fun toString(): String =
        "BloodPressureMeasurementDataEvent(systolic=${measurement.systolic}, diastolic=${measurement.diastolic}, " +
            "meanArterial=${measurement.meanArterial}, timeStamp=$timeStamp, hardwareUnit=$hardwareUnit)"
}
