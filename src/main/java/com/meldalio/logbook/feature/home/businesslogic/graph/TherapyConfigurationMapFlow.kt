/*
 * Flow that turns a flow of therapy configurations into a flow of actions. Collecting it collects
 * the upstream once, wrapping the given collector in TherapyConfigurationMapCollector. Each
 * configuration thus becomes an UpdateTherapyConfiguration action, in upstream order.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TherapyConfigurationMapFlow(
    private val upstream: Flow<TherapyConfiguration>,
) : Flow<Action> {
    override suspend fun collect(collector: FlowCollector<Action>) {
        upstream.collect(TherapyConfigurationMapCollector(collector))
    }
}
