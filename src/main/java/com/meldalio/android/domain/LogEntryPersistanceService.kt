/*
 * Declares the deprecated Rx contract for persisting log entries. It covers blocking and reactive
 * saves, local saves, and storing the backend copy of a pushed entry. It also covers removal with
 * a delete flag and the init and shut-down hooks.
 */
package com.meldalio.android.domain

import java.sql.SQLException

import rx.Observable

@Deprecated(
    message = "this interface will be replaced by LogEntryPersistenceServiceSuspending due to migration Rx -> Flow. If you are calling this interface from kotlin, you should add suspending versions of the required operation in LogEntryPersistenceServiceSuspending",
    replaceWith = ReplaceWith("LogEntryPersistenceServiceSuspending")
)
interface LogEntryPersistanceService {

    /**
     * Only this blocking save declares SQLException for Java callers; the other operations declare
     * no checked exceptions.
     */
    @Throws(SQLException::class)
    fun saveEntriesBlocking(incomingEntries: List<LogEntry>): ResolvedEntities<LogEntry>

    fun saveEntries(logEntries: List<LogEntry>): Observable<ResolvedEntities<LogEntry>>

    fun saveEntryLocal(logEntry: LogEntry): Observable<ResolvedEntities<LogEntry>>

    fun saveEntryFromBackend(logEntryBeforePush: LogEntry, logEntryFromBackend: LogEntry): Observable<Any>

    fun removeEntries(logEntries: List<LogEntry>, setDeleteFlag: Boolean): Observable<Any>

    fun shutDown(): Observable<Unit>

    fun init()
}
