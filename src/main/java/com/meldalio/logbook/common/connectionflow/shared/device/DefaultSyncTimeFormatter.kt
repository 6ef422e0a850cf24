/*
 * Turns the last sync time into a relative-duration text through the injected TimeFormatter, or
 * returns the not-synced text when no sync time is given.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.time.android.LastDataImportDurationFormattingStyle
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.TimeFormatter
import java.time.OffsetDateTime
import java.time.ZonedDateTime

class DefaultSyncTimeFormatter(
    private val timeFormatter: TimeFormatter
) : SyncTimeFormatter {
    override fun formatSyncTime(
        notSyncedText: String,
        lastSyncTime: OffsetDateTime?,
        syncTimePrefix: String?
    ): String {
        val syncTime = lastSyncTime?.let {
            // The time is converted to a ZonedDateTime so that timeAgo can measure the elapsed
            // time, which is then formatted in the last-data-import style.
            timeFormatter.formatDuration(ZonedDateTime.from(it).timeAgo, LastDataImportDurationFormattingStyle)
        }
        return when {
            syncTime == null -> notSyncedText
            // A null prefix yields the bare duration; otherwise the prefix and the duration are
            // joined by one space.
            syncTimePrefix == null -> syncTime
            else -> "$syncTimePrefix $syncTime"
        }
    }
}
