/*
 * Converts a stored log entry into a merge-layer basal event. The temporary basal fields supply
 * factor and duration, and the verification for the temp basal percentage attribute supplies
 * device and record reference.
 */
package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getVerification
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.basalevent.BasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.basalevent.asBasalRecordReference
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.Duration

fun LogEntry.toBasalEventMergeLogEntry(): BasalEventMergeLogEntry {
    val verification = getVerification(VerificationAttribute.TEMP_BASAL_PERCENTAGE)
    return BasalEventMergeLogEntry(
        dateTime = dateWithOffset,
        id = MergeLogEntryId(id),
        factor = pumpTemporaryBasalPercentage.asFactor().toUInt(),
        duration = Duration.ofSeconds(pumpTemporaryBasalDuration.toLong()),
        startTime = dateWithOffset,
        deviceID = verification?.sourceId?.let {
            DeviceId(it)
        },
        deviceName = verification?.sourceType,
        recordReference = verification?.recordReference
            .asBasalRecordReference(),
    )
}
