/*
 * Declares a single flow property that emits ResolvedLogEntryList values to collectors.
 */
package com.meldalio.logbook.common.funnels.api

import kotlinx.coroutines.flow.Flow

interface MeasurementToLogEntryFunnel {
    val persistedLogEntriesFlow: Flow<ResolvedLogEntryList>
}
