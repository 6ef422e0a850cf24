/*
 * Presents the State stream as a stream of low alarm input strings, one for each State, mapped by
 * LowAlarmInputCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LowAlarmInputFlow(
    private val upstream: Flow<EditAlarmSettingsViewModel.State>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect runs upstream anew.
        upstream.collect(LowAlarmInputCollector(collector))
    }
}
