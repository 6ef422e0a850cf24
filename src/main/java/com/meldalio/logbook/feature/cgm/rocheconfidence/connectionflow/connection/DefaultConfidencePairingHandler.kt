package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow
import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

internal class DefaultConfidencePairingHandler(
    dispatcherProvider: DispatcherProvider,
) : ConfidencePairingHandler {
    private val _state = MutableStateFlow<ConfidencePairingHandler.State>(ConfidencePairingHandler.State.Initial)
    override val stateFlow: StateFlow<ConfidencePairingHandler.State> = _state

    override val state: ConfidencePairingHandler.State
        get() = _state.value

    private lateinit var pairingFlow: PairingFlow
    private var device: PairableConfidence? = null

    private val scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    /**
     * The pairing flow runs its protocol compatibility checks itself when pairing starts (a failed
     * check ends pairing with its ProtocolIncompatibleException), so there is nothing to run here.
     */
    override fun protocolCompatibilityCheck() = Unit

    override suspend fun setDevice(device: PairableConfidence) {
        if (state !is ConfidencePairingHandler.State.Initial) {
            // If a pairing had already succeeded, this also launches that earlier CGM before
            // switching devices.
            finishPairing() // Reset state before connecting another glucose sensor
        }
        this.device = device
        this.pairingFlow = device.pairingFlow
        changeStateTo(ConfidencePairingHandler.State.Device)
    }

    override suspend fun startPairing() {
        changeStateTo(ConfidencePairingHandler.State.Started)
        // Failures become State.Error and are not rethrown to the caller; cancellation is rethrown.
        try {
            val paired = pairingFlow.pairConfidence()
            changeStateTo(ConfidencePairingHandler.State.Paired(paired))
        } catch (cancellation: CancellationException) {
            throw cancellation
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
        scope.coroutineContext.cancelChildren()
        changeStateTo(ConfidencePairingHandler.State.Initial)
    }

    /**
     * Runs the device's pairing in this handler's scope until it ends: the paired sensor on
     * success, the failure's cause thrown otherwise.
     */
    private suspend fun PairingFlow.pairConfidence(): PairedConfidence =
        when (val end = pair(scope).first { it is PairingFlow.PairingState.Terminal }) {
            is PairingFlow.PairingState.Terminal.Success -> end.pairedConfidence
            is PairingFlow.PairingState.Terminal.Failure -> throw end.cause
            else -> error("Pairing ended in $end")
        }

    private fun changeStateTo(newState: ConfidencePairingHandler.State) {
        _state.value = newState
    }
}
