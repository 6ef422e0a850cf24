/*
 * Exception holding the rejected communication interval id; the message is originalMessage plus a
 * line naming that id.
 */
package com.meldalio.cgm.common.entity.cgm

class InvalidCgmCommunicationIntervalIdException(
    val cgmCommunicationIntervalId: CgmCommunicationIntervalId,
    private val originalMessage: String,
    cause: Throwable? = null,
) : CgmException(
    "$originalMessage\ncgmCommunicationIntervalId: $cgmCommunicationIntervalId",
    cause,
) {
    /**
     * Uses originalMessage, so the id line is not appended twice.
     */
    override fun createCopy() = InvalidCgmCommunicationIntervalIdException(
        cgmCommunicationIntervalId = cgmCommunicationIntervalId,
        originalMessage = originalMessage,
        cause = this,
    )
}
