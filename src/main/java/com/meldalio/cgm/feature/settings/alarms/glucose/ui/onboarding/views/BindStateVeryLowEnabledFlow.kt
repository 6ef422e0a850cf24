/*
 * Exposes the editor state flow as a flow of the very-low alarm's enabled flag. Each collect
 * starts a fresh collection of the upstream.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindStateVeryLowEnabledFlow(
    private val upstream: Flow<EditAlarmSettingsViewModel.State>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Wraps the caller's collector so every state is reduced to the flag before it arrives.
        upstream.collect(BindStateVeryLowEnabledCollector(collector))

    }
}
