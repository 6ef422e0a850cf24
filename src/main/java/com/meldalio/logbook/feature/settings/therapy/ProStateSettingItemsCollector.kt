package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.pro.ProState
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

// Turns every emitted pro state into a request to refresh the setting items.
class ProStateSettingItemsCollector(
    private val unsafeFlow: FlowCollector<Action>
) : FlowCollector<ProState> {

    /**
     * The pro state is ignored, so every emission, even a repeated one, requests one refresh.
     */
    override suspend fun emit(value: ProState) {
        unsafeFlow.emit(Action.UpdateSettingItems)
    }
}
