/*
 * Maps each emitted ProState to one UpdateSettingItems action by collecting the upstream flow with
 * ProStateSettingItemsCollector, so a pro state change refreshes the setting items.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.pro.ProState
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProStateSettingItemsFlow(
    private val unsafeTransform: kotlinx.coroutines.flow.Flow<ProState>
) : Flow<Action> {

    override suspend fun collect(collector: FlowCollector<Action>) {
        unsafeTransform.collect(ProStateSettingItemsCollector(collector))
    }
}
