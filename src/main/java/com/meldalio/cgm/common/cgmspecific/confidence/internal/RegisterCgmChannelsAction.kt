/*
 * Registers the CGM notification channels through the flow's channel creator, logging the step
 * first.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.monitoring.log.Log

internal fun interface RegisterCgmChannelsAction {
    suspend operator fun invoke()
}

internal class RealRegisterCgmChannelsAction(
    private val flow: ConfidencePairingFlow,
) : RegisterCgmChannelsAction {
    override suspend operator fun invoke() {
        Log.d("ConfidencePairingFlow", "Registering notification channels")
        flow.channelCreator.registerCgmChannels()
    }
}
