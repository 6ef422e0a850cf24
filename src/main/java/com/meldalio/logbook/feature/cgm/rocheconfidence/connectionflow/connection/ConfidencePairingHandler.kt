/*
 * Defines how a Confidence sensor is paired. Callers set a device, start pairing and then finish
 * it, and they follow progress as a State, either through stateFlow or by reading the current
 * value.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import kotlinx.coroutines.flow.Flow

import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence

interface ConfidencePairingHandler {
    val stateFlow: Flow<State>
    val state: State

    fun protocolCompatibilityCheck()

    suspend fun setDevice(device: PairableConfidence)
    suspend fun startPairing()
    fun finishPairing()

    sealed class State {
        data object Initial : State()
        data object Device : State()
        data object Started : State()
        // The two outcome states carry the result: Error holds the cause of the failure and Paired
        // holds the paired sensor.
        data class Error(val throwable: Throwable) : State()
        data class Paired(val cgm: PairedConfidence) : State()
    }
}
