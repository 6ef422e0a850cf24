/*
 * Deprecated RxJava contract for saving one log entry or a list of them. Each call returns an
 * Observable of the resolved entities, and new code should use the coroutine service instead.
 */
package com.meldalio.android.domain

import rx.Observable

@Deprecated(replaceWith = ReplaceWith("LogEntryPersistenceService"), message = "Do not use or extend this. Use the coroutines version `LogEntryPersistenceService` instead.")
interface RxLogEntryPersistenceService {

    fun saveEntryRx(logEntry: LogEntry): Observable<ResolvedEntities<LogEntry>>

    fun saveEntriesRx(logEntries: List<LogEntry>): Observable<ResolvedEntities<LogEntry>>
}
