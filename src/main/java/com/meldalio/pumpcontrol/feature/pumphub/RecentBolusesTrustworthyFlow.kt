/*
 * A Boolean flow of the recentBolusesTrustworthy flag, derived from hub states.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentBolusesTrustworthyFlow(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new upstream collection, and repeated values are not filtered out.
        upstream.collect(RecentBolusesTrustworthyCollector(collector))
    }
}
