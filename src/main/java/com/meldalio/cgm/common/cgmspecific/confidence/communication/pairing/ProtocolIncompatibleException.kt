/*
 * A pairing failure for a device protocol version the app cannot yet handle. The message embeds
 * the version in major.minor.patch form.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class ProtocolIncompatibleException(
    val protocolVersion: ProtocolVersion,
    cause: Throwable? = null,
) : ConfidencePairingException(
    message = "Protocol version $protocolVersion is not yet compatible with this app.",
    cause = cause,
) {

    /**
     * The copy takes this exception as its cause, so both throw sites stay in the stack trace.
     */
    override fun createCopy(): ProtocolIncompatibleException {
        return ProtocolIncompatibleException(
            protocolVersion = protocolVersion,
            cause = this,
        )
    }
}
