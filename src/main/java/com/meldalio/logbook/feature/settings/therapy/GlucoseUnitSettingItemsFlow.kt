/*
 * Adapts a flow of glucose units into a flow of actions: GlucoseUnitSettingItemsCollector wraps
 * the downstream collector, so each unit emitted upstream becomes one UpdateSettingItems action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseUnitSettingItemsFlow(
    private val unsafeTransform: kotlinx.coroutines.flow.Flow<GlucoseConcentrationUnit>
) : Flow<Action> {

    override suspend fun collect(collector: FlowCollector<Action>) {
        unsafeTransform.collect(GlucoseUnitSettingItemsCollector(collector))
    }
}
