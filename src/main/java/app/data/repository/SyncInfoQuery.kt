/*
 * Runs one of two SyncInfo statements on a given connection, chosen by queryKind, and is passed
 * around as a function of that connection. The read path maps each row into a SyncInfo, rebuilding
 * its nullable Timestamps from paired columns, and returns the list; the delete path returns Unit.
 * Because the result type is Any?, callers must cast according to the kind they built.
 */
package app.data.repository

import androidx.sqlite.SQLiteConnection
import entity.SyncInfo
import entity.Timestamp
import androidx.room.util.getColumnIndexOrThrow

// Kind 0 reads the rows with start in [start, end); any other kind deletes the rows with start in [start, end].
class SyncInfoQuery(
    val start: Long,
    val end: Long,
    val queryKind: Int,
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        when (queryKind) {
            0 -> {
                // The range is half-open, so if end is not above start the list comes back empty.
                val statement = connection.prepare("SELECT * FROM SyncInfo WHERE start >= ? AND start < ?")
                val results = mutableListOf<SyncInfo>()
                try {
                    statement.bindLong(1, this.start)
                    statement.bindLong(2, this.end)

                    // Column positions are looked up once before stepping, and a missing column
                    // throws.
                    val _columnIndexOfStart = getColumnIndexOrThrow(statement, "start")
                    val _columnIndexOfLastSyncedChangeIndex = getColumnIndexOrThrow(statement, "lastSyncedChangeIndex")
                    val _columnIndexOfPreviousDataPointAvailabilityType = getColumnIndexOrThrow(statement, "previousDataPointAvailabilityType")
                    val _columnIndexOfSuccessTimestampMilliseconds = getColumnIndexOrThrow(statement, "success_timestampMilliseconds")
                    val _columnIndexOfSuccessTimezone = getColumnIndexOrThrow(statement, "success_timezone")
                    val _columnIndexOfSyncedTimestampMilliseconds = getColumnIndexOrThrow(statement, "synced_timestampMilliseconds")
                    val _columnIndexOfSyncedTimezone = getColumnIndexOrThrow(statement, "synced_timezone")
                    val _columnIndexOfAvailabilityStartTimestampMilliseconds = getColumnIndexOrThrow(statement, "availabilityStart_timestampMilliseconds")
                    val _columnIndexOfAvailabilityStartTimezone = getColumnIndexOrThrow(statement, "availabilityStart_timezone")
                    
                    while (statement.step()) {
                        val _item: SyncInfo = SyncInfo(
                            start = statement.getLong(_columnIndexOfStart),
                            success = if (statement.isNull(_columnIndexOfSuccessTimestampMilliseconds) && statement.isNull(_columnIndexOfSuccessTimezone)) {
 null
                            } else {
                                Timestamp(statement.getLong(_columnIndexOfSuccessTimestampMilliseconds), statement.getText(_columnIndexOfSuccessTimezone))
                            },
                            synced = if (statement.isNull(_columnIndexOfSyncedTimestampMilliseconds) && statement.isNull(_columnIndexOfSyncedTimezone)) {
 null
                            } else {
                                Timestamp(statement.getLong(_columnIndexOfSyncedTimestampMilliseconds), statement.getText(_columnIndexOfSyncedTimezone))
                            },
                            lastSyncedChangeIndex = statement.getLong(_columnIndexOfLastSyncedChangeIndex),
                            previousDataPointAvailabilityType = statement.getLong(_columnIndexOfPreviousDataPointAvailabilityType).toShort(),
                            availabilityStart = if (statement.isNull(_columnIndexOfAvailabilityStartTimestampMilliseconds) && statement.isNull(_columnIndexOfAvailabilityStartTimezone)) {
 null
                            } else {
                                Timestamp(statement.getLong(_columnIndexOfAvailabilityStartTimestampMilliseconds), statement.getText(_columnIndexOfAvailabilityStartTimezone))
                            }
                        )
                        results.add(_item)
                    }
                    return results
                } finally {
                    // The statement is closed on every path, including after the return above or a
                    // thrown lookup.
                    statement.close()
                }
            }
            else -> {
                // Unlike the read, the upper bound is inclusive: with start 100 and end 200, a row
                // whose start is 200 is deleted even though the read would skip it.
                val statement = connection.prepare("DELETE FROM SyncInfo WHERE start >= ? AND start <= ?")
                try {
                    statement.bindLong(1, this.start)
                    statement.bindLong(2, this.end)
                    // One step runs the delete; the number of rows removed is not reported.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
