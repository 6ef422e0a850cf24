/*
 * Wraps each received settings value in a SettingsChanged action for downstream; it never emits
 * null, though downstream accepts null.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.settings.CgmSettings
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangedCollector(
    private val downstream: FlowCollector<StatusViewModel.Action?>
) : FlowCollector<CgmSettings> {

    override suspend fun emit(value: CgmSettings) {
        downstream.emit(StatusViewModel.Action.SettingsChanged(value))
    }
}
