/*
 * Collector that casts each incoming value to TherapyConfiguration, wraps it in a
 * TherapyConfigurationUpdated action and forwards it downstream, one action per value; a value of
 * another type makes the cast throw.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import kotlinx.coroutines.flow.FlowCollector

class TherapyConfigurationMapper<T>(
    private val downstream: FlowCollector<LogEntryListViewModel.Action.TherapyConfigurationUpdated>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        LogEntryListViewModel.Action.TherapyConfigurationUpdated(value as TherapyConfiguration).also {
            downstream.emit(it)
        }
    }
}
