package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.connection.UnexpectedDisconnectException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.ErrorReceivedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.IllegalPacketException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.IllegalPacketLengthException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.UnexpectedPacketTypeException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.KeyResponse
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PeerConfirmationState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PumpConfirmationState

/**
 * Connection states. Each transition returns the state to use next.
 */
interface SaTLState {

    /**
     * State with no session. It can start pairing or connect.
     */
    interface Idle : SaTLState {

        @Throws(CommunicationException::class)
        suspend fun pair(): Pairing

        @Throws(
            UnexpectedDisconnectException::class,
            ErrorReceivedException::class,
            IllegalPacketException::class,
            UnexpectedPacketTypeException::class
        )
        suspend fun connect(): Connected

    }

    /**
     * States are expected in order: requestKey, requestVerificationDisplay, then
     * requestVerificationConfirm until the pump stops answering pending.
     */
    interface Pairing : SaTLState {

        /**
         * Request the RSA decipher key and confirmation. Note that this will only work during SaTL pairing.
         *
         * Identity request for the RSA transport key used to send the pre-master key in an encrypted form
         *
         * @return Returns the short confirmation string which is used to confirm pairing
         * @throws CommunicationException thrown when the reply is invalid
         */
        suspend fun requestKey(): KeyResponse

        @Throws(CommunicationException::class)
        suspend fun requestVerificationConfirm(state: PeerConfirmationState): PumpConfirmationState

        suspend fun requestVerificationDisplay()

    }

    /**
     * State with an established session.
     */
    interface Connected : SaTLState {

        @Throws(IllegalPacketLengthException::class)
        suspend fun disconnect(): Idle

        @Throws(
            UnexpectedDisconnectException::class,
            ErrorReceivedException::class,
            IllegalPacketException::class,
            UnexpectedPacketTypeException::class
        )
        /**
         * Sends data and returns the pump's reply bytes.
         */
        suspend fun send(data: UByteArray): UByteArray

    }

}
