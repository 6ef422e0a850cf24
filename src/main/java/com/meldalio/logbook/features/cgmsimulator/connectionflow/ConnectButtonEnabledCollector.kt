/*
 * Collects a boolean flow and sets the connect button's enabled state to each value.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgm.simulator.databinding.ActivityCgmSimulatorConnectBinding

internal class ConnectButtonEnabledCollector(
    private val binding: ActivityCgmSimulatorConnectBinding
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        // Views must be changed on the main thread, so this must be collected there.
        binding.connectButton.isEnabled = enabled
    }
}
