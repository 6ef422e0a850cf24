/*
 * Collects strings and writes each one into the gap time text field, replacing its previous
 * contents each time.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgm.simulator.databinding.ActivityCgmSimulatorConnectBinding

internal class GapTimeTextCollector(
    private val binding: ActivityCgmSimulatorConnectBinding
) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        binding.gapTimeText.setText(text)
    }
}
