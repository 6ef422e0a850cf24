package com.meldalio.logbook.common.logout

import java.sql.SQLException

/** Interface to define the data state of unsynced log entries. */
interface UnsynchronizedLogEntryStateProvider {
    /** @return True, if the DB portion has unsynced log entries, False otherwise */
    @get:Throws(SQLException::class)
    val hasUnsynchronizedLogEntries: Boolean

    /** @return number of unsynced log entries */
    @get:Throws(SQLException::class)
    val unsyncedLogEntriesCount: Long
}
