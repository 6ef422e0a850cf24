/*
 * Builds the string ids for one sensor from its type and serial, in the form
 * <type>/<serial>/<scope>/<number>, where the scope is measurement, communicationInterval or
 * calibration. Each RecordId overload extracts the number from the record id and delegates to the
 * TimeOffset or UShort overload, which does the formatting. The companion constants give the
 * scopes, the delimiter and the part counts that the parsers in this package check.
 * createEventSource builds an event-log source for the same sensor.
 */
package com.meldalio.cgm.common.idprovider

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmCommunicationIntervalId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.entity.cgm.CgmType
import com.meldalio.cgm.common.entity.cgm.RecordId
import com.meldalio.cgm.common.entity.cgm.SerialNumber
import com.meldalio.eventlog.event.EventSource
import java.util.UUID

class CgmIdProvider internal constructor(
    private val serialNumber: SerialNumber,
    private val typeId: CgmType
) {

    /**
     * Physical Cgm device id.
     */
    val physicalCgmId = PhysicalCgmId(typeId, serialNumber)

    /**
     * Recomputed on each access from physicalCgmId, giving "<type>/<serial>/measurement".
     */
    private val measurementIdBase get() = "${physicalCgmId.id}/${MEASUREMENT_BASE}"
    private val calibrationIdBase get() = "${physicalCgmId.id}/${CALIBRATION_BASE}"
    private val communicationIntervalIdBase get() = "${physicalCgmId.id}/${COMMUNICATION_INTERVAL_BASE}"

    fun getMeasurementIdFor(recordId: RecordId): CgmMeasurementId {
        val timeOffset = timeOffsetFromRecordId(recordId, MEASUREMENT_BASE)
        return getMeasurementIdFor(timeOffset)
    }

    fun getMeasurementIdFor(timeOffset: TimeOffset): CgmMeasurementId {
        // Uses the offset in minutes. For example, 15 minutes gives
        // "<type>/<serial>/measurement/15".
        return CgmMeasurementId("${measurementIdBase}${DELIMITER}${timeOffset.minutes}")
    }

    fun getCommunicationIntervalIdFor(recordId: RecordId): CgmCommunicationIntervalId {
        val timeOffset = timeOffsetFromRecordId(recordId, COMMUNICATION_INTERVAL_BASE)
        return getCommunicationIntervalIdFor(timeOffset)
    }

    fun getCommunicationIntervalIdFor(timeOffset: TimeOffset): CgmCommunicationIntervalId {
        return CgmCommunicationIntervalId("${communicationIntervalIdBase}${DELIMITER}${timeOffset.minutes}")
    }

    fun getCalibrationIdFor(recordId: RecordId): CgmCalibrationId {
        val recordNumber = uShortFromRecordId(recordId, CALIBRATION_BASE)
        return getCalibrationIdFor(recordNumber)
    }

    /**
     * A UShort prints as an unsigned decimal, so record 65535 becomes ".../calibration/65535".
     */
    fun getCalibrationIdFor(recordNumber: UShort): CgmCalibrationId {
        return CgmCalibrationId("${calibrationIdBase}${DELIMITER}${recordNumber}")
    }

    /**
     * Each call draws a new random UUID for the reference "event/<uuid>", while the type and
     * instance stay fixed for this sensor.
     */
    fun createEventSource(): EventSource {
        return EventSource(
            type = EventSource.Type(typeId.type),
            instance = EventSource.Instance(serialNumber.value),
            reference = EventSource.Reference("$EVENT_BASE/${UUID.randomUUID()}")
        )
    }

    companion object {
        /**
         * Four parts match <type>/<serial>/<scope>/<number>. The type and serial must not contain
         * DELIMITER, or the ids built here split into more parts and the parsers reject them.
         */
        const val ID_PARTS = 4
        internal const val PHYSICAL_ID_PARTS = 2
        internal const val RECORD_ID_PARTS = 2
        internal const val DELIMITER = "/"

        const val CALIBRATION_BASE = "calibration"
        const val COMMUNICATION_INTERVAL_BASE = "communicationInterval"
        const val MEASUREMENT_BASE = "measurement"
        internal const val EVENT_BASE = "event"
    }
}
