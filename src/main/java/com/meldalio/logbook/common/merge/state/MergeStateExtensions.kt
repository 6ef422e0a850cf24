/*
 * Computes how far back insulin merging must look. It steps back from the last processed time, or
 * from a fallback date when no state exists, and then subtracts a further margin.
 */
package com.meldalio.logbook.common.merge.state

import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import java.time.Duration
import java.time.OffsetDateTime

private val MAX_LAG_AND_EXTENDED_DURATION = Duration.ofHours(25)
private val MAX_ACTIVE_INSULIN_DURATION = Duration.ofHours(9)
private val MAX_MERGE_CANDIDATE_DIFFERENCE = Duration.ofMinutes(15)

/**
 * Example: last processed at 12:00 gives 10:45 the previous day (minus 25 h, then 15 min). With no
 * state, pairing at 12:00 gives 02:45 (minus 9 h, then 15 min).
 */
fun MergeState<HistoryEventId>?.extractInsulinStartDate(
    device: SyncableDevice
): OffsetDateTime = (this?.lastProcessedDateTime
    ?.withMaxLagAndExtendedDuration()
    ?: device.pairingDateTime.minus(MAX_ACTIVE_INSULIN_DURATION))
        .withMaxMergeCandidateDifference()

private fun OffsetDateTime.withMaxLagAndExtendedDuration() =
    minus(MAX_LAG_AND_EXTENDED_DURATION)

private fun OffsetDateTime.withMaxMergeCandidateDifference() =
    minus(MAX_MERGE_CANDIDATE_DIFFERENCE)

/**
 * Same calculation, but the caller supplies the fallback date in place of the device pairing time.
 */
fun MergeState<HistoryEventId>?.extractInsulinStartDate(
    oldestEventDate: OffsetDateTime
): OffsetDateTime = (this?.lastProcessedDateTime
    ?.withMaxLagAndExtendedDuration()
    ?: oldestEventDate.minus(MAX_ACTIVE_INSULIN_DURATION))
        .withMaxMergeCandidateDifference()
