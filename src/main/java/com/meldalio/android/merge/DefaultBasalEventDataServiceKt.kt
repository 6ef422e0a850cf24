package com.meldalio.android.merge

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getVerification
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.merge.basalevent.BasalEventMergeLogEntry
import com.meldalio.logbook.common.merge.basalevent.asBasalRecordReference
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import org.threeten.bp.Duration
import kotlin.math.roundToInt

private const val PERCENTAGE_CONVERSION = 100
/**
 * A factor is the percentage times 100, for example 150u gives 1.5f.
 */
fun UInt.asBasalPercentage() = this.toFloat() / PERCENTAGE_CONVERSION
/**
 * Rounding absorbs float error, for example 1.15f * 100 gives 114.99999, which rounds to 115.
 */
fun Float.asFactor() = (this * PERCENTAGE_CONVERSION).roundToInt().toUInt()

/**
 * Both dateTime and startTime come from dateWithOffset. The source fields are null when no
 * verification exists.
 */
fun LogEntry.toBasalInsulinLogEntry(): BasalEventMergeLogEntry {
    val verification = getVerification(VerificationAttribute.TEMP_BASAL_PERCENTAGE)
    return BasalEventMergeLogEntry(
        dateTime = dateWithOffset,
        id = MergeLogEntryId(id),
        factor = pumpTemporaryBasalPercentage.asFactor(),
        duration = Duration.ofSeconds(pumpTemporaryBasalDuration.toLong()),
        startTime = dateWithOffset,
        sourceId = verification?.sourceId?.let {
            DeviceId(it)
        },
        sourceType = verification?.sourceType,
        recordReference = verification?.recordReference
            .asBasalRecordReference(),
    )
}
