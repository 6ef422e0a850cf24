/*
 * Drives the step where the pairing code is confirmed on the Insight pump. It collects the pairing
 * handler's state flow and a Bluetooth on/off flow in the view-model scope, and turns their events
 * into calls on the flow callback. When the code is confirmed in the app, it syncs the Insight
 * feature and checks the device store before it finishes pairing, and a Paired state saves the
 * pump and ends the flow. Each error stops pairing and is mapped to its own callback. Collection
 * starts only after attach is called, and onCleared cancels the collectors held in jobs.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BolusAdviceGivingRemoteAlreadyPresentException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.IncompatibleVersionsException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairingVerificationRejectedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InsightConfirmCodeOnPumpViewModel(
    private val deviceStore: DeviceStore,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val enabledFeatureSync: EnabledFeatureSync,
    private val pumpControlUsage: PumpControlUsage,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache
) : FlowViewModel(flowCache) {

    /**
     * Holds only the pairing-state collector, since the Bluetooth collector is never added here.
     * Whether this list is empty is how attach tells if collection has already started.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Resolved from the flow's default resources on first use, and every later access reuses the
     * same handler.
     */
    private val pairingHandler: InsightPairingHandler by lazy {
        getDefaultFlowRes(InsightConnectionFlowRes::class).pairingHandler
    }

    private fun attachBluetoothChangedHandler() {
        bluetoothStateChangedPublisher.state.onEach { enabled ->
            if (!enabled) {
                // A false state goes through handleError, which stops pairing and then reaches
                // onErrorBluetoothDisabled.
                handleError(BluetoothOffException("Bluetooth is turned off."))
            }
        }.launchIn(viewModelScope)
    }

    private fun attachToPairingProcess() {
        jobs += pairingHandler.stateFlow.onEach { state ->
            onStateChange(state)
        }.launchIn(viewModelScope)
    }

    private fun handleCodeConfirmed() {
        viewModelScope.launch {
            // Syncing before the check means isEnabledFor reads an updated answer for the Insight
            // feature. Pairing goes on only if the feature is enabled and no pump is saved yet.
            // For example, if the feature is enabled but a pump is already saved, pairing is
            // stopped and reported as failed.
            val insightEnabled = isInsightPumpEnabledOnBackend()
            val alreadyPaired = deviceStore.isPumpSaved(true)
            if (insightEnabled && !alreadyPaired) {
                pairingHandler.finishPairing()
            } else {
                pairingHandler.stopPairing()
                onErrorPairingFailed()
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Pairing is stopped first for every throwable, including a cancellation that then gets no
        // callback.
        pairingHandler.stopPairing()

        when (throwable) {
            is PairingVerificationRejectedException -> onErrorPairingVerificationRejected()
            is BolusAdviceGivingRemoteAlreadyPresentException -> onErrorBolusGivingRemoteAlreadyPresent()
            is IncompatibleVersionsException -> onErrorIncompatibleVersions()
            is BluetoothPairingFailedException -> onErrorPairingFailed()
            is BluetoothOffException -> onErrorBluetoothDisabled()
            // Any other throwable falls back to pairing failed. A CancellationException, which is
            // the same type that kotlinx coroutines throw on cancellation, matches no branch, so a
            // cancelled coroutine shows no error.
            !is CancellationException -> onErrorPairingFailed()
        }
    }

    private fun handlePairedSuccessfully(insight: AccuChekInsight) {
        viewModelScope.launch {
            // If saving throws, the error goes through handleError, which stops pairing and
            // reports pairing failed when the exception type matches no specific branch.
            runCatching {
                deviceStore.save(insight)
            }.fold(
                onSuccess = {
                    (flowCallback as InsightConfirmCodeOnPumpCallback).onDone()
                },
                onFailure = {
                    handleError(it)
                },
            )
        }
    }

    private suspend fun isInsightPumpEnabledOnBackend(): Boolean {
        enabledFeatureSync.syncFeatures(setOf(EnabledFeature.BT_ACCU_CHEK_INSIGHT))
        return pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)
    }

    private fun onErrorBluetoothDisabled() {
        // Cancelling the pairing collector stops further state events once Bluetooth is off.
        // Clearing the list lets a later attach start collecting again.
        jobs.forEach { it.cancel() }
        jobs.clear()

        (flowCallback as InsightConfirmCodeOnPumpCallback).onBluetoothDisabledError()
    }

    private fun onErrorBolusGivingRemoteAlreadyPresent() {
        (flowCallback as InsightConfirmCodeOnPumpCallback).onBolusGivingRemoteAlreadyPresent()
    }

    private fun onErrorIncompatibleVersions() {
        (flowCallback as InsightConfirmCodeOnPumpCallback).onIncompatibleVersions()
    }

    private fun onErrorPairingFailed() {
        (flowCallback as InsightConfirmCodeOnPumpCallback).onPairingFailedError()
    }

    private fun onErrorPairingVerificationRejected() {
        (flowCallback as InsightConfirmCodeOnPumpCallback).onCodeRejected()
    }

    private fun onStateChange(state: InsightPairingHandler.State) {
        // Any other state needs no action on this screen.
        when (state) {
            is InsightPairingHandler.State.CodeConfirmedInApp -> handleCodeConfirmed()
            is InsightPairingHandler.State.Paired -> handlePairedSuccessfully(state.pump)
            is InsightPairingHandler.State.Error -> handleError(state.throwable)
            else -> {}
        }
    }

    fun attach() {
        // A recreated view attaches again; the collectors are only started while the pairing state
        // is not collected yet.
        if (jobs.isEmpty()) {
            attachToPairingProcess()
            attachBluetoothChangedHandler()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Clearing after cancelling keeps the list in step with the cancelled jobs.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
