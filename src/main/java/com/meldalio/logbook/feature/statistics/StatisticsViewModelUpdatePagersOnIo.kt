/*
 * Runs updatePagers on dispatcherProvider's io dispatcher. The caller stays suspended until every
 * pager update has finished.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.withContext

private suspend fun StatisticsViewModel.updatePagersOnIo(
    scope: EffectActionScope<StatisticsViewModel.Action>,
) = withContext(dispatcherProvider.io) {
    updatePagers()
}
