/*
 * Groups a list of log entries with a nullable last-modified timestamp and last id.
 */
package com.meldalio.android.domain.wrapper

import com.meldalio.android.domain.LogEntry

data class LogEntriesResponse(val logEntries: List<LogEntry>, val lastModifiedAt: Long?, val lastId: String?)
