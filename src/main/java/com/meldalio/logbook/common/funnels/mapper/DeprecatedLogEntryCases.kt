/*
 * Turns a device measurement event into a legacy LogEntry with verification records, using one
 * sealed case object per supported device kind. A caller asks each case's predicate and then calls
 * applyMapping on a match; applyMapping casts without checking, so the predicate must pass first.
 * Both cases fill the entry with the same fixed version, syncVersion and points values, the
 * measurement, and its timestamp. They also attach one verification per stored field through the
 * shared helper. An event without a timestamp yields null instead of an entry.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement.BloodPressureMeasurementDataEvent
import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.bodyweightscale.api.dataconnection.measurement.WeightScaleMeasurementDataEvent
import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.time.core.CurrentTimeProvider
import java.text.SimpleDateFormat
import java.util.Date

sealed class DeprecatedLogEntryCases {

    /**
     * True only when both the event type and the device type belong to this case; applyMapping
     * depends on this check.
     */
    abstract fun predicate(
        event: MeasurementDataEvent,
        dataSource: Device
    ): Boolean

    /**
     * Precondition: predicate returned true for the same arguments, otherwise the casts inside
     * throw ClassCastException.
     */
    abstract fun applyMapping(
        event: MeasurementDataEvent,
        dataSource: Device,
        timeProvider: CurrentTimeProvider
    ): LogEntry?


    internal fun createNewLogEntryVerification(
        dataSource: Device,
        timestampDate: Date,
        timeProvider: CurrentTimeProvider,
        logEntryAttribute: String
    ): LogEntryVerification {
        // The verification date is the current clock time, while recordReference carries the
        // measurement time. That reference is formatted to whole seconds with no zone, using the
        // JVM default time zone and locale, so the same instant can give different text on
        // differently configured devices.
        return createLogEntryVerification(
            date = timeProvider.getClock().instant(),
            logEntryAttribute = logEntryAttribute,
            verifiesDateOfEntry = true,
            sourceClass = "device",
            sourceType = dataSource.modelIdentifier.id,
            sourceId = dataSource.serialNumber,
            recordReference = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestampDate)
        )
    }


    data object BloodPressureCase : DeprecatedLogEntryCases() {
        override fun predicate(
            event: MeasurementDataEvent,
            dataSource: Device
        ): Boolean {
            return event is BloodPressureMeasurementDataEvent &&
                    dataSource is BloodPressureMonitorDevice
        }

        override fun applyMapping(
            event: MeasurementDataEvent,
            dataSource: Device,
            timeProvider: CurrentTimeProvider
        ): LogEntry? {
            // Unchecked casts that smart-cast both parameters for the rest of the method; they
            // fail with ClassCastException if the predicate was skipped.
            event as BloodPressureMeasurementDataEvent
            dataSource as BloodPressureMonitorDevice
            // The timestamp is needed both as the entry date and as the verification reference, so
            // an event without one produces no entry at all.
            val timestamp = event.timeStamp?.toInstant()?.let { Date.from(it) } ?: return null

            return LogEntry.newLogEntry().apply {
                version = 1
                syncVersion = 0
                points = 2

                // If toMmHg yields a fractional value, toInt truncates it toward zero, so 80.9 is
                // stored as 80.
                bloodPressureDiastolic = event.measurement.diastolic.toMmHg().toInt()
                bloodPressureSystolic = event.measurement.systolic.toMmHg().toInt()
                date = timestamp

                // Two verifications, one per stored pressure field, both pointing at the same
                // measurement timestamp.
                verifications = createDeprecatedVerification(dataSource, timestamp, timeProvider)
            }
        }

        private fun createDeprecatedVerification(
            dataSource: BloodPressureMonitorDevice,
            timestampDate: Date,
            timeProvider: CurrentTimeProvider
        ): MutableList<LogEntryVerification> {
            return mutableListOf(
                createNewLogEntryVerification(dataSource, timestampDate, timeProvider, "bloodPressureSystolic"),
                createNewLogEntryVerification(dataSource, timestampDate, timeProvider, "bloodPressureDiastolic")
            )
        }
    }


    data object WeightScaleCase : DeprecatedLogEntryCases() {
        override fun predicate(
            event: MeasurementDataEvent,
            dataSource: Device
        ): Boolean {
            return event is WeightScaleMeasurementDataEvent &&
                    dataSource is BodyWeightScaleDevice
        }

        override fun applyMapping(
            event: MeasurementDataEvent,
            dataSource: Device,
            timeProvider: CurrentTimeProvider
        ): LogEntry? {
            event as WeightScaleMeasurementDataEvent
            dataSource as BodyWeightScaleDevice
            // As in the blood pressure case, a missing timestamp makes the whole mapping return
            // null.
            val timestamp = event.timeStamp?.toInstant()?.let { Date.from(it) } ?: return null
            return LogEntry.newLogEntry().apply {
                version = 1
                syncVersion = 0
                points = 2

                // The weight is converted to kilograms before narrowing to Float, so the stored
                // value is always in kilograms, whatever unit the scale reported.
                bodyWeight = event.measurement.weight.toKg().value.toFloat()
                date = timestamp

                // Only bodyWeight is stored, so a single verification naming that field is
                // created.
                verifications = createDeprecatedVerification(
                    dataSource,
                    timestamp,
                    timeProvider
                )

            }
        }

        private fun createDeprecatedVerification(
            dataSource: BodyWeightScaleDevice,
            timestampDate: Date,
            timeProvider: CurrentTimeProvider
        ): MutableList<LogEntryVerification> {
            return mutableListOf(
                createNewLogEntryVerification(dataSource, timestampDate, timeProvider, "bodyWeight")
            )
        }
    }
}
