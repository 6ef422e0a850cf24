/*
 * Pairs a Confidence CGM sensor within a connection flow and stores the result. attach() first
 * subscribes to the pairing handler's state, merged with the Bluetooth on/off state, and then
 * starts pairing on the device passed in through the flow resources. A Paired state saves the
 * sensor to the device store, replacing any Confidence already stored, and then reports completion
 * through the flow callback. An Error state, or Bluetooth being off, ends pairing and maps the
 * exception to a specific error callback.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.PatchAlreadyExpiredException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ProtocolIncompatibleException
import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRecordNotFoundException
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.toDevice
import com.meldalio.monitoring.log.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ConfidenceConnectionViewModel(
    private val deviceStore: DeviceStore,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache
) : FlowViewModel(flowCache) {

    /**
     * Resolved on first use, inside startPairing's coroutine. It throws IllegalStateException if
     * the connectable device resource has no device or holds one that is not a PairableConfidence.
     */
    private val pairableConfidence: PairableConfidence by lazy {
        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource")
            .device?.device as? PairableConfidence ?: error("No PairableConfidence device passed")
    }

    private val pairingHandler: ConfidencePairingHandler by lazy {
        getFlowRes(ConfidenceConnectionFlowRes::class, ConfidenceConnectionFlowResIds.Connection.id).pairingHandler
    }

    val pairingState: Flow<ConfidencePairingHandler.State> by lazy {
        pairingHandler.stateFlow
    }

    fun attach() {
        attachPairingStateHandler()
        startPairing()
    }

    private fun attachPairingStateHandler() {
        // Created once per attach, so every Bluetooth-off emission carries this same Error
        // instance.
        val bluetoothOffState = ConfidencePairingHandler.State.Error(BluetoothOffException("Bluetooth is turned off."))

        // A disabled Bluetooth overrides whatever state the pairing handler reports
        combine(pairingHandler.stateFlow, bluetoothStateChangedPublisher.state) { state, bluetoothOn ->
            if (!bluetoothOn) bluetoothOffState else state
        }.onEach {
            // combine emits whenever either source emits. onStateChange can therefore receive the
            // same handler state again after a Bluetooth change.
            onStateChange(it)
        }.launchIn(viewModelScope)
    }

    private fun handleError(error: Throwable) {
        Log.e("Confidence", error.toString())
        // Pairing is finished before dispatching, for every error type, including cancellation.
        pairingHandler.finishPairing()
        // The first matching branch wins, so the expired and incompatible cases are tested before
        // the ConfidencePairingException branch. CancellationException ends pairing without
        // calling any callback.
        when (error) {
            is PatchAlreadyExpiredException -> onSensorExpired()
            is ProtocolIncompatibleException -> onProtocolIncompatible()
            is ConfidencePairingException -> onErrorPairingFailed()
            is BluetoothOffException ->  onErrorBluetoothDisabled()
            is CancellationException -> { }
            else -> onErrorPairingFailed()
        }
    }

    private fun handlePairedSuccessfully(cgm: PairedConfidence) {
        viewModelScope.launch {
            // runCatching also catches a CancellationException from this coroutine, which
            // handleError then absorbs without a callback. Store exceptions reach handleError and
            // fall into its general pairing-failed branch unless they match an earlier branch.
            runCatching { storeOrReplacePairedConfidence(cgm) }.fold(
                onSuccess = {
                    pairingHandler.finishPairing()
                    (flowCallback as ConfidenceConnectCallback).onDone()
                },
                onFailure = { error -> handleError(error) }
            )
        }
    }

    private fun onErrorBluetoothDisabled() {
        (flowCallback as ConfidenceConnectCallback).onBluetoothDisabledError()
    }

    private fun onErrorPairingFailed() {
        (flowCallback as ConfidenceConnectCallback).onPairingFailedError()
    }

    private fun onProtocolIncompatible() {
        (flowCallback as ConfidenceConnectCallback).onProtocolIncompatibleError()
    }

    private fun onSensorExpired() {
        (flowCallback as ConfidenceConnectCallback).onSensorExpiredError()
    }

    /**
     * Only Paired and Error states trigger work; any other state is ignored.
     */
    private fun onStateChange(state: ConfidencePairingHandler.State) {
        when (state) {
            is ConfidencePairingHandler.State.Paired ->
                handlePairedSuccessfully(state.cgm)

            is ConfidencePairingHandler.State.Error ->
                handleError(state.throwable)

            else ->
                return
        }
    }

    /**
     * setDevice must run before startPairing. Both run in the view-model scope, so a missing
     * device resource fails inside this coroutine rather than in attach itself.
     */
    private fun startPairing() = viewModelScope.launch {
        pairingHandler.setDevice(pairableConfidence)
        pairingHandler.startPairing()
    }

    @Throws(DeviceStoreRecordNotFoundException::class, DeviceStoreRuleViolationException::class)
    private suspend fun storeOrReplacePairedConfidence(cgm: PairedConfidence): PairedConfidence {
        // The existing Confidence record is removed before the new one is saved, which keeps at
        // most one paired Confidence in the store. An exception from either call propagates to the
        // caller.
        deviceStore.findPairedConfidenceCgm()?.let {
            deviceStore.remove(it.storeId)
        }

        deviceStore.save(cgm.toDevice())
        return cgm
    }
}
