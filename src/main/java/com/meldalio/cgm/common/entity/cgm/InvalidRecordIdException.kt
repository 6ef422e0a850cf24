/*
 * Exception for a rejected record id, passing message and cause to CgmException by name.
 */
package com.meldalio.cgm.common.entity.cgm

class InvalidRecordIdException(
    val recordId: RecordId,
    private val originalMessage: String,
    cause: Throwable? = null,
) : CgmException(
    message = "$originalMessage\nrecordId: $recordId",
    cause = cause,
) {
    /**
     * The copy wraps this one as its cause.
     */
    override fun createCopy() = InvalidRecordIdException(
        recordId = recordId,
        originalMessage = originalMessage,
        cause = this,
    )
}
