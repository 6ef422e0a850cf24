/*
 * Pump exception with a fixed message for an attempt to cancel a bolus whose ID the pump does not
 * know.
 */
package com.meldalio.pumpcontrol.common.entity.pump

open class CancellationUnknownBolusIdException(cause: Throwable? = null) : PumpException(MESSAGE, cause) {

    /**
     * The copy keeps this instance as its cause, so the original stack trace is preserved.
     */
    override fun createCopy() = CancellationUnknownBolusIdException(this)

    private companion object {
        private const val MESSAGE = "The bolus ID that was tried to be cancelled is unknown to the pump. " +
            "If this happens often, please investigate and implement further measures. See PUMA-521 and PUMA-338."
    }
}
