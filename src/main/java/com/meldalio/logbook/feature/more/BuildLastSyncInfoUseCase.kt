/*
 * Builds a status line from the last log entry sync time and a count of unsynchronized entries
 * supplied by the caller. The time is stored in SharedPreferences as epoch seconds, turned into a
 * ZonedDateTime in the clock's zone, then formatted and placed in a localized text. The pluralized
 * count is always appended after it.
 */
package com.meldalio.logbook.feature.more

import android.content.SharedPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Instant
import java.time.ZonedDateTime

class BuildLastSyncInfoUseCase(
    private val currentTimeProvider: CurrentTimeProvider,
    private val resourceProvider: ResourceProvider,
    private val sharedPreferences: SharedPreferences,
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
) {

    private fun getLastLogEntrySyncDateTime(): ZonedDateTime? {
        val lastLogEntrySyncTimeInSecs = sharedPreferences.getLong(PREF_LAST_LOG_ENTRY_SYNC, -1L)
        // A missing key yields -1, and any zero or negative value counts as never synced, so the
        // date part is left out.
        return if (lastLogEntrySyncTimeInSecs > 0L) {
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(lastLogEntrySyncTimeInSecs),
                currentTimeProvider.getClock().zone
            )
        } else {
            null
        }
    }

    operator fun invoke(
        unsynchronizedEntriesCount: Int,
    ) : String {
        val sb = StringBuilder()
        getLastLogEntrySyncDateTime()?.let { lastSyncDateTimeWithTimezone ->
            sb.append(
                resourceProvider.getString(
                    R.string.lastSyncX,
                    zonedDateTimeFormatter.formatCgmDateTime(
                        lastSyncDateTimeWithTimezone
                    )
                )
            )
            // The separator is added only after a date, so the output is either "<last sync> |
            // <count>" or just "<count>".
            sb.append(" | ")
        }
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 1 and 3 can pick different wordings.
        sb.append(
            resourceProvider.getQuantityString(
                R.plurals.unsyncedEntries,
                unsynchronizedEntriesCount,
                unsynchronizedEntriesCount
            )
        )

        return sb.toString()
    }

    companion object {
        /**
         * Key under which the last sync time is read, in epoch seconds.
         */
        const val PREF_LAST_LOG_ENTRY_SYNC = "PREF_LAST_SYNCED"
    }
}
