package com.meldalio.logbook.features.editentry

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that disables the back-press callback while the collected flag is true
 */
internal class BackPressedEnabledCollector(private val callback: EditEntryBackPressedCallback) : FlowCollector<Boolean> {

    /**
     * A true flag disables the callback; false re-enables it.
     */
    override suspend fun emit(value: Boolean) {
        callback.isEnabled = !value
    }
}
