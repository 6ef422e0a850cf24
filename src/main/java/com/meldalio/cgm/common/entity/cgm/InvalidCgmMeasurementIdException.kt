/*
 * Exception tying an error text to a measurement id: text "Not found" yields "Not found", a
 * newline, then "cgmMeasurementId: " and the id.
 */
package com.meldalio.cgm.common.entity.cgm

class InvalidCgmMeasurementIdException(
    val cgmMeasurementId: CgmMeasurementId,
    private val originalMessage: String,
    cause: Throwable? = null,
) : CgmException(
    "$originalMessage\ncgmMeasurementId: $cgmMeasurementId",
    cause,
) {
    /**
     * The copy nests this exception as its cause.
     */
    override fun createCopy() = InvalidCgmMeasurementIdException(
        cgmMeasurementId = cgmMeasurementId,
        originalMessage = originalMessage,
        cause = this,
    )
}
