/*
 * Exposes a flow of states as a flow of modes by wrapping the downstream collector in
 * ModeCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state of the upstream flow to its mode. */
class ModeFlow(private val upstream: Flow<CarbInsulinRatioViewModel.State>) :
    Flow<BaseTimeDependantViewModel.TimeDependantMode> {
    /**
     * Each collect call collects upstream once, with a fresh ModeCollector, so one mode is emitted
     * per state.
     */
    override suspend fun collect(collector: FlowCollector<BaseTimeDependantViewModel.TimeDependantMode>) {
        upstream.collect(ModeCollector(collector))
    }
}
