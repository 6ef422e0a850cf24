package com.meldalio.cgm.common.logentryadapter

import kotlinx.coroutines.CoroutineScope

/**
 * A factory for creating a [LogEntryAdapterWrapper] that manages and provides an adapter with
 * log entries.
 */
interface LogEntryAdapterWrapperFactory {

    /**
     * Configuration defaults to Default, so callers only pass EntriesOnly when they need it.
     */
    fun createAdapterWrapper(
        scope: CoroutineScope,
        configuration: LogEntryAdapterConfiguration = LogEntryAdapterConfiguration.Default
    ): LogEntryAdapterWrapper
}
