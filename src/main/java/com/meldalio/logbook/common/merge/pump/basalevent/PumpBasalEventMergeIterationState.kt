/*
 * Immutable state passed from one event to the next in processHistory's fold.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

internal data class PumpBasalEventMergeIterationState(
    val basalEventMergeLogEntries: List<InternalPumpBasalEventMergeLogEntry>,
)
