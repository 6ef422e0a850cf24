/*
 * Runs the pairing phase of the SaTL state machine. requestKey does an RSA key exchange with the
 * pump, derives two session keys into ConnectionProperties and returns a short verification code.
 * requestVerificationDisplay and requestVerificationConfirm exchange the display and confirmation
 * packets. Every call first checks that this object is still the holder's current state.
 * requestVerificationConfirm then replaces that state with a connected or idle one made by the
 * factory, chosen by the pump's answer.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

import com.meldalio.crypto.base64.base64
import com.meldalio.crypto.rsa.RsaException
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DataTransportSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTLPairingHelper
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.KeyResponse
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PeerConfirmationState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PumpConfirmationState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AKeyReq
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AKeyRes
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AVeriConfirmReq
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AVeriConfirmRes
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AVeriDisplayReq
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.AVeriDisplayRes
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.payload

/**
 * The transport sublayer and state holder given here are passed unchanged to whichever state
 * requestVerificationConfirm creates next.
 */
class DefaultPairingSaTLState(
    private val stateFactory: SaTLStateFactory,
    private val dataTransportSublayer: DataTransportSublayer,
    private val satlStateHolder: SaTLStateHolder,
    private val pairingHelper: SaTLPairingHelper,
    private val connectionProperties: ConnectionProperties,
) : SaTLState.Pairing {

    companion object {

        /**
         * Random bytes sent in AKeyReq, later joined with the pump's random bytes to seed the
         * master secret.
         */
        private const val A_KEY_REQ_RANDOM_SIZE: Int = 28
        /**
         * A fresh RSA key pair with these parameters is generated on every requestKey call, and
         * only its public modulus is sent.
         */
        private const val A_KEY_REQ_KEY_SIZE_BITS: Int = 2048
        private const val A_KEY_REQ_KEY_PUBLIC_EXPONENT: Long = 65537

        /**
         * Labels for the pseudo-random function: the master secret uses "master secret" and the
         * verification data uses "finished".
         */
        private const val PRF_LABEL_VERIFICATION_CODE: String = "finished"
        private const val PRF_LABEL_PRE_MASTER_KEY: String = "master secret"

        /**
         * The 32-byte master secret is split in half, so SIZE_KEY_BYTES is 16: bytes 0..15 become
         * keyPd and bytes 16..31 become keyDp.
         */
        private const val SIZE_MASTER_SECRET_BYTES: Int = 32
        private const val SIZE_KEY_BYTES: Int = SIZE_MASTER_SECRET_BYTES / 2

        /**
         * 8 bytes of verification data encode to at least 11 base64 characters, and only the first
         * 10 are shown.
         */
        private const val SIZE_VERIFICATION_DATA: Int = 8
        private const val SIZE_VERIFICATION_STRING: Int = 10

        /**
         * Spaces go before indices 3 and 6 of the 10 kept characters, giving groups of 3, 3 and 4.
         */
        private const val VERIFICATION_FIRST_SPACE_INDEX: Int = 3
        private const val VERIFICATION_SECOND_SPACE_INDEX: Int = 6

    }

    /**
     * Rejects calls on a state object the holder has already replaced, with the
     * IllegalStateException that check throws.
     */
    private fun checkState() {
        check(satlStateHolder.currentState === this) { "currentState !== this" }
    }

    /**
     * Example: base64 text "ABCDEFGHIJK=" becomes "ABC DEF GHIJ", and the characters after index
     * 10, padding included, are dropped.
     */
    private fun generateVerificationCode(verificationData: UByteArray): String {
        val verificationBase64Encoded = verificationData.base64()

        return "${verificationBase64Encoded.substring(0, VERIFICATION_FIRST_SPACE_INDEX)} " +
            "${verificationBase64Encoded.substring(VERIFICATION_FIRST_SPACE_INDEX, VERIFICATION_SECOND_SPACE_INDEX)} " +
            verificationBase64Encoded.substring(VERIFICATION_SECOND_SPACE_INDEX, SIZE_VERIFICATION_STRING)
    }

    override suspend fun requestKey(): KeyResponse {
        checkState()

        val randomData = pairingHelper.secureRandom.nextUBytes(A_KEY_REQ_RANDOM_SIZE)
        val timestamp = pairingHelper.timestampProvider.currentTimestamp()
        val keys = pairingHelper.rsaKeyFactory.generateKeyPair(A_KEY_REQ_KEY_SIZE_BITS, A_KEY_REQ_KEY_PUBLIC_EXPONENT)
        val keyRequest = AKeyReq(
            randomData,
            timestamp,
            keys.publicKey.modulus
        )

        // The raw packets of both directions are kept because the verification data is computed
        // over their exact header and payload bytes.
        val rawKeyRequest = dataTransportSublayer.sendAndGetRaw(keyRequest)
        val (keyResponse, rawKeyResponse) = dataTransportSublayer.receiveAndGetRaw(AKeyRes::class)

        // A failed decryption is reported as a CommunicationException, matching the invalid-reply
        // case documented on the interface.
        val preMasterKey = try {
            pairingHelper.rsaCipher.decrypt(keyResponse.encryptedPreMasterKey, keys.privateKey)
        } catch (e: RsaException) {
            throw CommunicationException("Could not decrypt pre master key.", e)
        }

        // The seed is our random data followed by the pump's random data, and swapping the order
        // derives different keys.
        val masterSecret = pairingHelper.pseudoRandomFunction(
            preMasterKey,
            PRF_LABEL_PRE_MASTER_KEY,
            keyRequest.randomData + keyResponse.randomData,
            SIZE_MASTER_SECRET_BYTES
        )
        // The keys are written into the shared ConnectionProperties before verification finishes,
        // so they stay set even if the pump later rejects pairing.
        connectionProperties.keyPd = masterSecret.copyOfRange(0, SIZE_KEY_BYTES)
        connectionProperties.keyDp = masterSecret.copyOfRange(SIZE_KEY_BYTES, SIZE_MASTER_SECRET_BYTES)

        val rawRequest = rawKeyRequest.header + rawKeyRequest.payload
        val rawResponse = rawKeyResponse.header + rawKeyResponse.payload
        // The result depends on both the master secret and the exact bytes exchanged, so each side
        // can show the same code only if both agree on these.
        val verificationData = pairingHelper.pseudoRandomFunction(
            masterSecret,
            PRF_LABEL_VERIFICATION_CODE,
            rawRequest + rawResponse,
            SIZE_VERIFICATION_DATA
        )

        return KeyResponse(generateVerificationCode(verificationData))

    }

    override suspend fun requestVerificationDisplay() {
        checkState()

        // The response is awaited only to complete the exchange, and its content is not used.
        dataTransportSublayer.send(AVeriDisplayReq())
        dataTransportSublayer.receive(AVeriDisplayRes::class)
    }

    @Throws(CommunicationException::class)
    override suspend fun requestVerificationConfirm(state: PeerConfirmationState): PumpConfirmationState {
        checkState()

        dataTransportSublayer.send(AVeriConfirmReq(state))
        val pumpState = dataTransportSublayer.receive(AVeriConfirmRes::class).pumpConfirmationState

        // PENDING keeps this state so the confirmation can be requested again. UNKNOWN_STATE
        // throws before the assignment, so the holder keeps this pairing state.
        satlStateHolder.currentState = when (pumpState) {
            PumpConfirmationState.PENDING -> this
            PumpConfirmationState.CONFIRMED -> stateFactory.createConnected(satlStateHolder, dataTransportSublayer)
            PumpConfirmationState.REJECTED -> stateFactory.createIdle(satlStateHolder, dataTransportSublayer)
            PumpConfirmationState.UNKNOWN_STATE -> throw CommunicationException("Unknown Pump Confirmation State")
        }

        return pumpState
    }

}
