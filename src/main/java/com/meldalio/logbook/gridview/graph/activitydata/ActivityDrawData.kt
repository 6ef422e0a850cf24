/*
 * Holds hourly step buckets, with -1 marking log-entry hours, and the entries to draw.
 */
package com.meldalio.logbook.gridview.graph.activitydata

import com.meldalio.android.domain.LogEntry

internal data class ActivityDrawData(val stepsPerHour: List<Int>, val logEntriesInTimeWindow: List<LogEntry>)
