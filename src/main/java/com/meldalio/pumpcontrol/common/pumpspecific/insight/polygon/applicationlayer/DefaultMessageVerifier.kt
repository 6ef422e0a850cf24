/*
 * Checks a message against fixed limits: its version must equal exactly 2.0, and its payload may
 * hold at most 251 bytes. The version is checked before the size, and the first failing check
 * throws IllegalMessageException, so a message with both faults reports only the version.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

internal class DefaultMessageVerifier : MessageVerifier {

    override fun verify(message: Message) {
        verifyVersion(message.messageVersion)
        verifyPayloadLength(message.payload.size)
    }

    private fun verifyPayloadLength(payloadSize: Int) {
        // The limit is inclusive, so a 251-byte payload passes and a 252-byte payload throws.
        if (payloadSize > MAX_PAYLOAD_SIZE) {
            throw IllegalMessageException(
                "Payload with size $payloadSize exceeds maximum size of $MAX_PAYLOAD_SIZE",
            )
        }
    }

    private fun verifyVersion(messageVersion: MessageVersion) {
        if (messageVersion != SUPPORTED_VERSION) {
            throw IllegalMessageException(
                "Version not supported: $messageVersion, only $SUPPORTED_VERSION is supported.",
            )
        }
    }

    companion object {

        private const val MAX_PAYLOAD_SIZE = 251

        private val SUPPORTED_VERSION = MessageVersion(majorVersion = 2u, minorVersion = 0u)
    }
}
