package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import Bf.J_2

import Ef.F_2
import Ef.j

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow

internal class DefaultConfidencePairingHandler(
    dispatcherProvider: DispatcherProvider,
) : ConfidencePairingHandler {
    private val _state = F_2.c<ConfidencePairingHandler.State>(ConfidencePairingHandler.State.Initial)
    override val stateFlow: j = _state

    override val state: ConfidencePairingHandler.State
        get() = _state.value

    private lateinit var pairingFlow: PairingFlow
    private var device: PairableConfidence? = null

    private val scope = J_2.b(dispatcherProvider.io + J_2.e())

    /**
     * pairingFlow is lateinit, so this requires setDevice to have run first.
     */
    override fun protocolCompatibilityCheck() = pairingFlow.protocolCompatibilityCheck()

    override suspend fun setDevice(device: PairableConfidence) {
        if (state !is ConfidencePairingHandler.State.Initial) {
            // If a pairing had already succeeded, this also launches that earlier CGM before
            // switching devices.
            finishPairing() // Reset state before connecting another glucose sensor
        }
        this.device = device
        this.pairingFlow = device.getPairingFlow()
        changeStateTo(ConfidencePairingHandler.State.Device)
    }

    override suspend fun startPairing() {
        changeStateTo(ConfidencePairingHandler.State.Started)
        // Failures become State.Error and are not rethrown to the caller.
        try {
            val paired = pairingFlow.pairConfidence()
            changeStateTo(ConfidencePairingHandler.State.Paired(paired))
        } catch (throwable: Throwable) {
            changeStateTo(ConfidencePairingHandler.State.Error(throwable))
        }
    }

    /**
     * launchCgm runs only from Paired. From any other state this just resets. pairingFlow is kept
     * until the next setDevice.
     */
    override fun finishPairing() {
        val data = (state as? ConfidencePairingHandler.State.Paired)

        if (data != null) {
            pairingFlow.launchCgm(data.cgm)
        }

        this.device = null
        J_2.h(scope, null)
        changeStateTo(ConfidencePairingHandler.State.Initial)
    }

    private fun changeStateTo(newState: ConfidencePairingHandler.State) {
        _state.value = newState
    }
}
