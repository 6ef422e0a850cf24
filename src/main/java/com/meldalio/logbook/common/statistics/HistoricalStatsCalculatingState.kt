/*
 * Lifecycle states a statistics recalculation reports, from idle through its outcome.
 */
package com.meldalio.logbook.common.statistics

enum class HistoricalStatsCalculatingState {
    IDLE,
    CALCULATING_ALL,
    CALCULATING_DIRTYDAYS_ONLY,
    SUCCESS,
    FAILED,
}
