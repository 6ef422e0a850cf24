/*
 * Turns a flow of therapy configurations into a flow of TherapyConfigurationUpdated actions; each
 * collect call subscribes to the upstream again through a new TherapyConfigurationMapper that
 * wraps the caller's collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TherapyConfigurationUpdatesFlow(
    private val upstream: Flow<TherapyConfiguration>
) : Flow<LogEntryListViewModel.Action.TherapyConfigurationUpdated> {

    override suspend fun collect(collector: FlowCollector<LogEntryListViewModel.Action.TherapyConfigurationUpdated>) {
        upstream.collect(TherapyConfigurationMapper(downstream = collector))
    }
}
