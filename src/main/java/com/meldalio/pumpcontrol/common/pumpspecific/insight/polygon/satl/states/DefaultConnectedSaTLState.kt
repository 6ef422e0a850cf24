/*
 * Implements the connected state of a state machine over a data transport sublayer: it relays
 * payloads as UData packets and returns the UData reply, or sends Dis and moves to Idle. Each
 * operation first checks that the shared holder still points at this instance, so an outdated
 * state object throws instead of acting. The holder is switched to a new Idle state on disconnect,
 * whether or not Dis was sent, and on a WRONG_STATE error reply.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DataTransportSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.ErrorReceivedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.ErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Dis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.UData

class DefaultConnectedSaTLState(
    private val stateFactory: SaTLStateFactory,
    private val dataTransportSublayer: DataTransportSublayer,
    private val satlStateHolder: SaTLStateHolder
) : SaTLState.Connected {

    private fun checkState() {
        check(satlStateHolder.currentState === this) { "currentState !== this" }
    }


    override suspend fun disconnect(): SaTLState.Idle {
        checkState()
        // Created before the try so that the finally block can store it and the method can return
        // it.
        val idleState = stateFactory.createIdle(satlStateHolder, dataTransportSublayer)

        try {
            dataTransportSublayer.send(Dis())
        } finally {
            // Tried to disconnect, so even if an exception was thrown the state was transited to Idle anyway.
            satlStateHolder.currentState = idleState
        }

        return idleState
    }

    override suspend fun send(payload: UByteArray): UByteArray {
        checkState()
        return try {
            dataTransportSublayer.send(UData(payload))
            dataTransportSublayer.receive(UData::class).payload
        } catch (e: ErrorReceivedException) {
            // Only handle this if it's a WrongState error.
            if (e.error.errorCode == ErrorCode.WRONG_STATE) {
                satlStateHolder.currentState =
                    stateFactory.createIdle(satlStateHolder, dataTransportSublayer)
            }
            // Rethrown in every case, so the caller sees the error even after the holder was reset
            // to Idle.
            throw e
        }
    }
}
