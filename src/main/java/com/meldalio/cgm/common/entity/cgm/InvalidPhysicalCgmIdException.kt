/*
 * Exception for a rejected physical CGM id, which is appended to the message after a newline.
 */
package com.meldalio.cgm.common.entity.cgm

class InvalidPhysicalCgmIdException(
    val physicalCgmId: PhysicalCgmId,
    private val originalMessage: String,
    cause: Throwable? = null,
) : CgmException(
    "$originalMessage\nphysicalCgmId: $physicalCgmId",
    cause,
) {
    /**
     * Each copy adds one cause level.
     */
    override fun createCopy() = InvalidPhysicalCgmIdException(
        physicalCgmId = physicalCgmId,
        originalMessage = originalMessage,
        cause = this,
    )
}
