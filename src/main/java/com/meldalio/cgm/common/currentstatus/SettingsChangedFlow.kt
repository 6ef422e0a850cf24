/*
 * Maps a settings flow to a flow of SettingsChanged actions; each collect call collects upstream
 * through a new SettingsChangedCollector.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.settings.CgmSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangedFlow(
    private val upstream: Flow<CgmSettings>
) : Flow<StatusViewModel.Action?> {

    override suspend fun collect(collector: FlowCollector<StatusViewModel.Action?>) {
        upstream.collect(SettingsChangedCollector(collector))
    }
}
