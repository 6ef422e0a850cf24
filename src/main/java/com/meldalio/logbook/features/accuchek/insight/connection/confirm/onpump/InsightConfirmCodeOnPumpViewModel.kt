/*
 * Drives the Insight pairing step in which the user confirms a code on the pump. attach()
 * subscribes to the pairing handler's state stream and collects Bluetooth on/off changes.
 * onStateChange routes a confirmed code to a backend feature check, a paired pump to saving, and
 * errors to handleError. Outcomes are reported by calling methods on the flow callback, cast to
 * InsightConfirmCodeOnPumpCallback. The pairing-state subscription lives in compositeSubscription,
 * which guards attach() and is cleared in onCleared.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.rx.plusAssign
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionFlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.InsightPairingHandler
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BolusAdviceGivingRemoteAlreadyPresentException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.IncompatibleVersionsException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairingVerificationRejectedException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class InsightConfirmCodeOnPumpViewModel @Inject constructor(
    private val deviceStore: DeviceStore,
    private val schedulerProvider: SchedulerProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val enabledFeatureSync: EnabledFeatureSync,
    private val pumpControlUsage: PumpControlUsage,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache
) : FlowViewModel(flowCache) {

    /**
     * Holds only the pairing-state subscription; whether it is empty decides if attach()
     * subscribes again.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * Resolved on first access, so the flow resources are read only once attach() or a handler
     * needs them; the cast throws if the default flow resource is not an InsightConnectionFlowRes.
     */
    private val pairingHandler by lazy {
        (getDefaultFlowRes(InsightConnectionFlowRes::class) as InsightConnectionFlowRes).pairingHandler
    }

    // region Init

    private fun attachBluetoothChangedHandler() {
        // Runs in viewModelScope rather than compositeSubscription, so clearing the composite does
        // not stop it. Only a false emission acts.
        bluetoothStateChangedPublisher.state
            .onEach { enabled ->
                if (!enabled) {
                    // Routed through handleError so pairing is stopped before
                    // onBluetoothDisabledError is reported.
                    handleError(BluetoothOffException("Bluetooth is turned off."))
                }
            }.launchIn(viewModelScope)
    }

    private fun attachToPairingProcess() {
        // observeOn the UI scheduler so onStateChange and every callback it triggers run on the UI
        // thread.
        val subscription = pairingHandler.stateObservable
            .observeOn(schedulerProvider.ui)
            .subscribe(::onStateChange)

        compositeSubscription += subscription
    }

    // endregion

    private fun handleCodeConfirmed() {
        viewModelScope.launch {
            // The feature sync runs first, so the flags are fresh before pairing is finished.
            val isEnabledOnBackend = isInsightPumpEnabledOnBackend()
            val isPumpSaved = deviceStore.isPumpSaved(true)

            // Both conditions must hold. For example, enabled on backend but a pump already saved
            // takes the else branch: stopPairing, then onPairingFailedError.
            if (isEnabledOnBackend && !isPumpSaved) {
                pairingHandler.finishPairing()
            } else {
                pairingHandler.stopPairing()
                onErrorPairingFailed()
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Pairing is stopped for every error type, including the ignored CancellationException,
        // before the type is mapped to a callback.
        pairingHandler.stopPairing()

        when (throwable) {
            is PairingVerificationRejectedException -> onErrorPairingVerificationRejected()
            is BolusAdviceGivingRemoteAlreadyPresentException ->
                onErrorBolusGivingRemoteAlreadyPresent()
            is IncompatibleVersionsException -> onErrorIncompatibleVersions()
            is BluetoothPairingFailedException -> onErrorPairingFailed()
            is BluetoothOffException -> onErrorBluetoothDisabled()
            is CancellationException -> { }
            else -> onErrorPairingFailed()
        }
    }

    /**
     * runCatching also catches a CancellationException from save, which handleError then absorbs
     * silently after stopping pairing; any other save failure falls to the else branch and reports
     * pairing failed.
     */
    private fun handlePairedSuccessfully(pump: AccuChekInsight) {
        viewModelScope.launch {
            runCatching {
                deviceStore.save(pump)
            }.onSuccess {
                (flowCallback as InsightConfirmCodeOnPumpCallback).onDone()
            }.onFailure { error ->
                handleError(error)
            }
        }
    }

    /**
     * Syncs the three feature flags before reading pumpControlUsage, so the answer reflects the
     * backend state fetched just now.
     */
    private suspend fun isInsightPumpEnabledOnBackend(): Boolean {
        enabledFeatureSync.syncFeatures(
            setOf(
                "F_LOGBOOK_BT_ACCU_CHEK_INSIGHT",
                "F_LOGBOOK_BOLUSCALCULATOR_ANDROID",
                "F_LOGBOOK_BOLUSCALCULATOR_ANDROID_V3.0"
            )
        )
        return pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)
    }

    // region Error Handling

    private fun onErrorBluetoothDisabled() {
        // Drops the pairing-state subscription so later states are ignored, and leaves the
        // composite empty so the next attach() subscribes again.
        compositeSubscription.clear()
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

    // endregion

    private fun onStateChange(state: InsightPairingHandler.State) {
        when (state) {
            is InsightPairingHandler.State.CodeConfirmedInApp -> handleCodeConfirmed()
            is InsightPairingHandler.State.Paired -> handlePairedSuccessfully(state.pump)
            is InsightPairingHandler.State.Error -> handleError(state.throwable)
        }
    }

    fun attach() {
        // A recreated view attaches again; the collectors are only started while the pairing state
        // is not subscribed yet.
        if (!compositeSubscription.hasSubscriptions()) {
            attachToPairingProcess()
            // Also launched on each attach() that finds the composite empty, such as after a
            // Bluetooth-off error cleared it, so more than one collector can be running.
            attachBluetoothChangedHandler()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes from the pairing state so the handler no longer calls into a cleared view
        // model.
        compositeSubscription.clear()
    }
}
