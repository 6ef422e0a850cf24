/*
 * Pairs a day's log entries with the points value for that day.
 */
package com.meldalio.logbook.common.monster.tile.goals

import com.meldalio.logbook.common.logentry.core.LogEntry

data class MonsterDayState(
    val entries: List<LogEntry>,
    val points: Int
)
