package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.FlowCollector

// Turns every emitted glucose unit into a request to refresh the setting items.
class GlucoseUnitSettingItemsCollector(
    private val unsafeFlow: FlowCollector<Action>
) : FlowCollector<GlucoseConcentrationUnit> {

    /**
     * The unit value is unused, so every emission, even an unchanged unit, requests a refresh.
     */
    override suspend fun emit(value: GlucoseConcentrationUnit) {
        unsafeFlow.emit(Action.UpdateSettingItems)
    }
}
