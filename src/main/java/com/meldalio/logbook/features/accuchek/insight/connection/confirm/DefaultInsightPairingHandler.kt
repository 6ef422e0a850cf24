/*
 * Drives pairing of a pump through its PairingFlow as a state machine and publishes each state
 * change to observers. setDevice binds the flow and moves to Device. After that, startPairing,
 * requestVerificationCode, confirmCode and finishPairing each call one flow step, which moves the
 * state to Started, Code, CodeConfirmedInApp or Paired, or to Error if the step throws. Every
 * public call only launches work on a single-threaded scope, so these functions return before the
 * state changes. Nothing here checks that the steps run in that order.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.pump.accuchekinsight.toNewAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairingFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rx.subjects.BehaviorSubject

class DefaultInsightPairingHandler @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) : InsightPairingHandler {

    private var device: PairableAccuChekInsight? = null
    /**
     * Assigned only by setDevice. A step called before any device is set throws inside
     * runCatching, which turns it into an Error state.
     */
    private lateinit var pumpFlow: PairingFlow

    private var currentState: InsightPairingHandler.State = InsightPairingHandler.State.Initial
    /**
     * Seeded with Initial, so the state getter always has a value to read.
     */
    private val _state: BehaviorSubject<InsightPairingHandler.State> = BehaviorSubject.create(
        currentState
    )

    override val stateObservable = _state.toSerialized().asObservable()

    override val state: InsightPairingHandler.State
        get() = _state.value

    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(dispatcherProvider.io.limitedParallelism(1) + SupervisorJob())

    /**
     * Equal states are dropped, so a repeated Device or Started is not emitted twice.
     */
    private fun changeStateTo(state: InsightPairingHandler.State) {
        if (currentState != state) {
            currentState = state
            _state.onNext(state)
        }
    }

    private suspend fun stopPairingInternal() {
        // A failure to reject the code is ignored, so teardown still reaches cancel and the reset.
        if (currentState is InsightPairingHandler.State.Code) {
            try {
                pumpFlow.rejectVerificationCode()
            } catch (_: Throwable) {
            }
        }
        // Flows in the Device, Started, CodeConfirmedInApp or Error state are cancelled. A Paired
        // flow is kept.
        if (currentState !is InsightPairingHandler.State.Initial && currentState !is InsightPairingHandler.State.Paired) {
            pumpFlow.cancel()
        }

        device = null
        changeStateTo(InsightPairingHandler.State.Initial)
    }

    override fun setDevice(device: PairableAccuChekInsight) {
        scope.launch {
            // Switching devices in any state other than Initial first tears down the old flow,
            // passing through Initial before reaching Device.
            if (currentState !is InsightPairingHandler.State.Initial) {
                stopPairingInternal()
            }

            this@DefaultInsightPairingHandler.device = device
            pumpFlow = device.pairingFlow
            changeStateTo(InsightPairingHandler.State.Device)
        }
    }

    override fun startPairing() {
        scope.launch {
            runCatching {
                pumpFlow.startPairing()
            }
                .onSuccess {
                    changeStateTo(InsightPairingHandler.State.Started)
                }
                .onFailure {
                    changeStateTo(
                        InsightPairingHandler.State.Error(it)
                    )
                }
        }
    }

    override fun requestVerificationCode() {
        scope.launch {
            runCatching {
                pumpFlow.getVerificationCode()
            }
                .onSuccess {
                    changeStateTo(
                        InsightPairingHandler.State.Code(it)
                    )
                }
                .onFailure {
                    changeStateTo(
                        InsightPairingHandler.State.Error(it)
                    )
                }
        }
    }

    override fun confirmCode() {
        scope.launch {
            runCatching {
                pumpFlow.confirmVerificationCode()
            }
                .onSuccess {
                    changeStateTo(
                        InsightPairingHandler.State.CodeConfirmedInApp
                    )
                }
                .onFailure {
                    changeStateTo(
                        InsightPairingHandler.State.Error(it)
                    )
                }
        }
    }

    override fun finishPairing() {
        scope.launch {
            runCatching {
                pumpFlow.finishPairing()
            }
                .onSuccess {
                    changeStateTo(
                        InsightPairingHandler.State.Paired(it.toNewAccuChekInsight())
                    )
                }
                .onFailure {
                    changeStateTo(
                        InsightPairingHandler.State.Error(it)
                    )
                }
        }
    }

    override fun stopPairing() {
        scope.launch {
            stopPairingInternal()
        }
    }
}
