/*
 * Builds a pump basal-event merge entry from a stored log entry and scales between the stored
 * percentage and the integer factor, at 100 factor units per 1.0. The verification record for the
 * temporary basal percentage supplies the record reference and, when complete, the source device.
 */
@file:JvmName("DefaultPumpBasalEventDataServiceKt")

package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getVerification
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.logentry.InsulinDeliveryDevice
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.logbook.common.merge.pump.basalevent.PumpBasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.pump.basalevent.asBasalRecordReference
import java.time.Duration
import kotlin.math.roundToInt

private const val PERCENTAGE_CONVERSION = 100

/**
 * The shown callers check that percentage and duration are non-null first. Both dateTime and
 * startTime come from the same stored timestamp.
 */
fun LogEntry.toBasalInsulinLogEntry(): PumpBasalEventMergeLogEntry {
    val basalVerification = this.getVerification(VerificationAttribute.TEMP_BASAL_PERCENTAGE)

    return PumpBasalEventMergeLogEntry(
        dateTime = dateWithOffset,
        id = MergeLogEntryId(id),
        pumpRecordReference = basalVerification?.recordReference.asBasalRecordReference(),
        device = basalVerification?.let { verification ->
            verification.sourceId?.let { sourceId ->
                verification.sourceType?.let { sourceType ->
                    InsulinDeliveryDevice(id = DeviceId(sourceId), deviceModelId = sourceType)
                }
            }
        },
        factor = pumpTemporaryBasalPercentage.asFactor().toUInt(),
        duration = Duration.ofSeconds(pumpTemporaryBasalDuration.toLong()),
        startTime = dateWithOffset,
    )
}

// Utility

fun Float.asFactor(): Int {
    // Rounding instead of truncating keeps round trips stable: a float product that lands just
    // below 115 still gives 115.
    return (this * PERCENTAGE_CONVERSION).roundToInt()
}

fun UInt.asBasalPercentage(): Float {
    return this.toFloat() / PERCENTAGE_CONVERSION
}
