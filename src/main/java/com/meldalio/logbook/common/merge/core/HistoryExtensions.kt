/*
 * Derives the end of a time window from a History's last sync date, falling back to the current
 * time.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.historysync.History
import java.time.Duration
import java.time.OffsetDateTime

/**
 * With no lastSyncDate, the window ends at currentTime plus maxTimeDifference.
 */
internal fun <T : History> T.extractInsulinEndDate(currentTime: OffsetDateTime, maxTimeDifference: Duration): OffsetDateTime =
    (lastSyncDate ?: currentTime).plus(maxTimeDifference)

internal fun <T : History> T.extractResetEndDate(
    currentTime: OffsetDateTime,
    trustedTimeAfterFailure: OffsetDateTime?,
): OffsetDateTime {
    return when {
        // A trusted time after failure takes precedence over the last sync date.
        trustedTimeAfterFailure != null -> trustedTimeAfterFailure
        else -> lastSyncDate ?: currentTime
    }
}
