/*
 * Declares a pairing contract: a caller supplies a device, drives pairing through start,
 * code-request, confirm, finish and stop calls, and reads progress as State values, either as a
 * stream or as a current snapshot.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm

import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import rx.Observable

interface InsightPairingHandler {

    sealed class State {
        object Initial : State()
        object Device : State()
        object Started : State()
        /**
         * Carries the verification code as a string.
         */
        data class Code(val code: String) : State()
        object CodeConfirmedInApp : State()
        data class Paired(val pump: AccuChekInsight) : State()
        data class Error(val throwable: Throwable) : State()
    }

    fun getStateObservable(): Observable<State>
    fun getState(): State

    fun setDevice(device: PairableAccuChekInsight)

    fun startPairing()
    fun requestVerificationCode()
    fun confirmCode()
    fun finishPairing()
    fun stopPairing()
}
