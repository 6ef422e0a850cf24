/*
 * Presents the State stream as a stream of high alarm enabled flags, one for each State, via
 * HighAlarmEnabledCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighAlarmEnabledFlow(
    private val upstream: Flow<EditAlarmSettingsViewModel.State>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Runs upstream again on every collect call.
        upstream.collect(HighAlarmEnabledCollector(collector))
    }
}
