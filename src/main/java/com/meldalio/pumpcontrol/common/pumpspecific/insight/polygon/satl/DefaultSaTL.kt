/*
 * Puts the SaTL state machine behind one object. connect, disconnect, pair and send are forwarded
 * to the current state object, and a CommunicationException is thrown when that state cannot take
 * the call. It starts in the idle state from the factory and passes itself in as the
 * SaTLStateHolder, whose currentState is a var.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states.SaTLState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states.SaTLStateFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states.SaTLStateHolder

internal class DefaultSaTL(
    satlStateFactory: SaTLStateFactory, dataTransportSublayer: DataTransportSublayer
) : SaTL, SaTLStateHolder {

    override var currentState: SaTLState = satlStateFactory.createIdle(
        this, dataTransportSublayer
    )

    /**
     * connect throws only when the current state is not Idle. What Idle.connect does with the
     * state decides whether the connection actually comes up.
     */
    override suspend fun connect() {
        if (!connectIfIdle()) {
            throw CommunicationException("Only the IDLE state can connect.")
        }
    }

    override suspend fun disconnect() {
        // A local copy is taken because currentState is a mutable var, so the smart cast to
        // Connected needs a stable value.
        val state = currentState
        if (state is SaTLState.Connected) {
            state.disconnect()
        } else {
            throw CommunicationException("Only the CONNECTED state can disconnect.")
        }
    }

    override fun isConnected(): Boolean = currentState is SaTLState.Connected

    override suspend fun pair(): SaTLState.Pairing {
        val state = currentState
        if (state is SaTLState.Idle) {
            return state.pair()
        } else {
            throw CommunicationException("Only the IDLE state can pair.")
        }
    }

    override suspend fun send(bytes: UByteArray): UByteArray {
        // The result of connectIfIdle is ignored here. The send succeeds only if currentState is
        // Connected after this attempt, and otherwise it throws.
        connectIfIdle()
        val state = currentState
        if (state is SaTLState.Connected) {
            return state.send(bytes)
        } else {
            throw CommunicationException("Only the CONNECTED state can send.")
        }
    }

    /**
     * Returns true as soon as Idle.connect returns, without checking which state follows.
     */
    private suspend fun connectIfIdle(): Boolean {
        val state = currentState
        if (state is SaTLState.Idle) {
            state.connect()
            return true
        }
        return false
    }
}
