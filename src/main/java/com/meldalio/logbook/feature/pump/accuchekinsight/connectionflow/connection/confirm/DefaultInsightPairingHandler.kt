/*
 * Runs a pump pairing session: each public call launches a coroutine that calls the chosen
 * device's pairing flow and publishes the result as a State. setDevice must come first, because it
 * is the only place that assigns pumpFlow. Any earlier action throws an uninitialised-property
 * exception, and runCatching turns that into State.Error. All state changes go through
 * changeStateTo, which updates currentState and the flow together under one mutex. stopPairing, or
 * setDevice while a session is active, unwinds back to Initial.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler.State
import com.meldalio.logbook.feature.pump.accuchekinsight.toNewAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairedAccuChekInsight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultInsightPairingHandler(
    dispatcherProvider: DispatcherProvider
) : InsightPairingHandler {

    /**
     * Assigned only in setDevice; every action except a reset from Initial or Paired reads it.
     */
    private lateinit var pumpFlow: PairingFlow
    @Volatile
    private var currentState: State = State.Initial
    private val stateMutex = Mutex()

    /**
     * Takes the mutex so that concurrent launches cannot interleave the field update and the emit,
     * and skips states equal to the current one.
     */
    private suspend fun changeStateTo(state: State) {
        stateMutex.withLock {
            if (currentState != state) {
                currentState = state
                _state.emit(state)
            }
        }
    }

    /**
     * Declared after currentState, so both start as Initial.
     */
    private val _state = MutableStateFlow(currentState)
    override val stateFlow: StateFlow<State> = _state.asStateFlow()
    private var device: PairableAccuChekInsight? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; launches may run
     * concurrently and in any order.
     */
    private val scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private suspend fun stopPairingInternal() {
        // Rejects only while a code is shown; a failed rejection is swallowed so that cancel and
        // the reset still run.
        if (currentState is State.Code) {
            runCatching {
                pumpFlow.rejectVerificationCode()
            }
        }
        // Cancels only a session in progress, such as Device, Started, Code or Error.
        if (currentState !is State.Initial && currentState !is State.Paired) {
            pumpFlow.cancel()
        }
        device = null
        changeStateTo(State.Initial)
    }

    override val state: State
        get() = _state.value

    override fun requestVerificationCode() {
        scope.launch {
            runCatching {
                pumpFlow.getVerificationCode()
            }.onSuccess {
                changeStateTo(State.Code(it))
            }.onFailure {
                changeStateTo(State.Error(it))
            }
        }
    }

    override fun confirmCode() {
        scope.launch {
            runCatching {
                pumpFlow.confirmVerificationCode()
            }.onSuccess {
                changeStateTo(State.CodeConfirmedInApp)
            }.onFailure {
                changeStateTo(State.Error(it))
            }
        }
    }

    override fun finishPairing() {
        scope.launch {
            runCatching {
                pumpFlow.finishPairing()
            }.onSuccess {
                // Success converts the paired result into the app's device model.
                changeStateTo(State.Paired(it.toNewAccuChekInsight()))
            }.onFailure {
                changeStateTo(State.Error(it))
            }
        }
    }

    override fun stopPairing() {
        scope.launch {
            stopPairingInternal()
        }
    }

    override fun setDevice(device: PairableAccuChekInsight) {
        scope.launch {
            // Unwinds any earlier session before switching to the new device's flow.
            if (currentState !is State.Initial) {
                stopPairingInternal()
            }
            this@DefaultInsightPairingHandler.device = device
            this@DefaultInsightPairingHandler.pumpFlow = device.pairingFlow
            changeStateTo(State.Device)
        }
    }

    override fun startPairing() {
        scope.launch {
            runCatching {
                pumpFlow.startPairing()
            }.onSuccess {
                changeStateTo(State.Started)
            }.onFailure {
                changeStateTo(State.Error(it))
            }
        }
    }
}
