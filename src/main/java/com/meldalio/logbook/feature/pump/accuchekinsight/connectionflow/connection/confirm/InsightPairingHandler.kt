/*
 * Declares a pairing contract for an Insight pump: a PairableAccuChekInsight is set, parameterless
 * commands drive pairing, and progress is exposed as State values through a Flow and a single
 * property.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm

import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import kotlinx.coroutines.flow.Flow

interface InsightPairingHandler {

    val stateFlow: Flow<State>
    val state: State

    fun setDevice(device: PairableAccuChekInsight)
    fun startPairing()
    fun stopPairing()
    fun requestVerificationCode()
    fun confirmCode()
    fun finishPairing()

    /**
     * Code, Paired and Error carry data; the other four states carry none.
     */
    sealed class State {
        data object Initial : State()
        data object Device : State()
        data object Started : State()
        data class Code(val code: String) : State()
        data object CodeConfirmedInApp : State()
        data class Paired(val pump: AccuChekInsight) : State()
        data class Error(val throwable: Throwable) : State() {
        }
    }
}
