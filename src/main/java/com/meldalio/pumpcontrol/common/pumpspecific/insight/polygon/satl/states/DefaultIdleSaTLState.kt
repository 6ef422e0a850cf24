/*
 * Implements the idle state of the state machine: the caller either pairs, by sending AConReq and
 * requiring an AConRes with connectionEstablished set, or connects, by exchanging Syn and SynAck.
 * Each path creates the next state through the factory and stores it in the shared holder before
 * returning it. A failing send or receive leaves the holder on this Idle state. checkState rejects
 * calls on an instance that is no longer the holder's current state.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DataTransportSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AConReq
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AConRes
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Syn
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.SynAck

class DefaultIdleSaTLState(
    private val stateFactory: SaTLStateFactory,
    private val dataTransportSublayer: DataTransportSublayer,
    private val satlStateHolder: SaTLStateHolder
) : SaTLState.Idle {

    private fun checkState() = check(satlStateHolder.currentState === this) { "currentState !== this" }

    override suspend fun pair(): SaTLState.Pairing {
        checkState()

        dataTransportSublayer.send(AConReq())
        val aConRes = dataTransportSublayer.receive(AConRes::class)
        if (!aConRes.connectionEstablished) {
            throw CommunicationException("SaTL version mismatch")
        }

        return stateFactory.createPairing(satlStateHolder, dataTransportSublayer).also { satlStateHolder.currentState = it }
    }

    override suspend fun connect(): SaTLState.Connected {
        checkState()

        dataTransportSublayer.send(Syn())
        // The SynAck content is discarded; the method only waits for it to arrive.
        dataTransportSublayer.receive(SynAck::class)

        return stateFactory.createConnected(satlStateHolder, dataTransportSublayer).also { satlStateHolder.currentState = it }
    }
}
