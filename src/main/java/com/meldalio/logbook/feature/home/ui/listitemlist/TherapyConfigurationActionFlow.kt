/*
 * Turns a stream of nullable therapy configurations into view model actions by wrapping each
 * upstream value in an update action on collection. Null is forwarded too.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each therapy configuration to a TherapyConfigurationUpdated action
internal class TherapyConfigurationActionFlow(
    private val upstream: Flow<TherapyConfiguration?>
) : Flow<ListItemListViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<ListItemListViewModel.Action>) {
        // Nothing is buffered or filtered here, so upstream completion and exceptions pass
        // straight to the caller.
        upstream.collect { therapyConfiguration ->
            collector.emit(
                ListItemListViewModel.Action.TherapyConfigurationUpdated(
                    therapyConfiguration = therapyConfiguration
                )
            )
        }
    }
}
