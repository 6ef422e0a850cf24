/*
 * Exception holding the rejected calibration id, which is appended on its own line to the message.
 */
package com.meldalio.cgm.common.entity.cgm

class InvalidCgmCalibrationIdException(
    val cgmCalibrationId: CgmCalibrationId,
    private val originalMessage: String,
    cause: Throwable? = null,
) : CgmException(
    "$originalMessage\ncgmCalibrationId: $cgmCalibrationId",
    cause,
) {
    /**
     * The copy chains this instance as its cause.
     */
    override fun createCopy() = InvalidCgmCalibrationIdException(
        cgmCalibrationId = cgmCalibrationId,
        originalMessage = originalMessage,
        cause = this,
    )
}
