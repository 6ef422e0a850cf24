/*
 * Exception holding a raw cgmType string, appended to the message on its own line.
 */
package com.meldalio.cgm.common.entity.cgm

class UnknownCgmTypeException(
    val cgmType: String,
    private val originalMessage: String,
    cause: Throwable? = null,
) : CgmException(
    "$originalMessage\ncgmType: $cgmType",
    cause,
) {
    /**
     * The copy chains this as its cause.
     */
    override fun createCopy() = UnknownCgmTypeException(
        cgmType = cgmType,
        originalMessage = originalMessage,
        cause = this,
    )
}
