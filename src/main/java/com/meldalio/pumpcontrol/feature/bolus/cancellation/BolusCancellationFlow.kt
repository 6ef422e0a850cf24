/*
 * Cancels one bolus and publishes each stage as a state stream. cancelBolus asks the bolus service
 * to cancel. On success it reads the delivered amount from history, then emits a terminal Success
 * or Failed state. Failed records whether the failure came from the cancel itself or from the
 * later amount lookup. After a successful cancel, a full history sync is started in a separate
 * scope.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.flowextension.takeWhileIncluding
import com.meldalio.historysync.HistorySync
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.bolus.CancellationServiceResult
import com.meldalio.pumpcontrol.common.service.history.DeliveredAmountResult
import com.meldalio.pumpcontrol.common.service.history.HistoryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class BolusCancellationFlow internal constructor(
    private val injectionId: InjectionId,
    private val bolusService: BolusService,
    private val historyService: HistoryService,
    private val historySync: HistorySync,
    private val nonCancellableScope: CoroutineScope,
    private val syncScope: CoroutineScope,
) {

    /**
     * Replays the latest state to each new collector, so a subscriber that arrives after
     * cancelBolus started still sees the current stage. With one slot and DROP_OLDEST, emit never
     * suspends.
     */
    private val stateFlow = MutableSharedFlow<BolusCancellationState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Runs in NonCancellable, so cancelling the caller's scope does not interrupt the pump request
     * or leave the stream without a final state. Returns the launched Job.
     */
    public fun cancelBolus() = nonCancellableScope.launch(NonCancellable) {
        stateFlow.emit(BolusCancellationState.Cancelling)
        when (val result = bolusService.cancelBolus(injectionId)) {
            is CancellationServiceResult.Success -> loadBolusInformation()
            is CancellationServiceResult.Failed -> handleError(loadingInformation = false, result.exception)
        }
    }

    /**
     * The predicate turns false at Success or Failed, the only terminal states emitted, so
     * collection stops after delivering that state. Each access wraps the same shared flow.
     */
    public val cancellationState: Flow<BolusCancellationState>
        get() = stateFlow.asSharedFlow()
            .takeWhileIncluding { it !is BolusCancellationState.Success && it !is BolusCancellationState.Failed }

    private suspend fun loadBolusInformation() {
        stateFlow.emit(BolusCancellationState.LoadingBolusInformation)
        when (val result = historyService.getDeliveredBolusAmountFor(injectionId)) {
            is DeliveredAmountResult.Success -> handleSuccess(result.insulinAmount)
            is DeliveredAmountResult.Failed -> handleError(
                loadingInformation = true,
                result.exception,
            )
        }

        // Launched only after the terminal state is emitted and not awaited, so the sync never
        // delays the result. It runs whether or not the amount lookup succeeded.
        syncScope.launch {
            historySync.syncAll()
        }
    }

    private suspend fun handleSuccess(deliveredAmount: FixedPointNumber) {
        finishCancellationFlow(BolusCancellationState.Success(deliveredAmount))
    }

    private suspend fun handleError(loadingInformation: Boolean, exception: Exception) {
        finishCancellationFlow(BolusCancellationState.Failed(loadingInformation, exception))
    }

    private suspend fun finishCancellationFlow(state: BolusCancellationState) {
        stateFlow.emit(state)
    }
}
