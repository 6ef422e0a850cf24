/*
 * Carries the internal basal-event log entries of one merge iteration; updates return a new copy.
 */
package com.meldalio.logbook.common.merge.basalevent

data class BasalEventMergeIterationState(
    val basalEventMergeLogEntries: List<InternalBasalEventMergeLogEntry>,
)
