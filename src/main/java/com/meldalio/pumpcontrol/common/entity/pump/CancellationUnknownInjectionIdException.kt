/*
 * Reports that the pump did not recognise the injection ID whose cancellation was requested; the
 * message is fixed, so only the cause varies.
 */
package com.meldalio.pumpcontrol.common.entity.pump

open class CancellationUnknownInjectionIdException(cause: Throwable? = null) :
    PumpException(MESSAGE, cause) {

    override fun createCopy() = CancellationUnknownInjectionIdException(this)

    companion object {
        // The shared constant gives the original and each copy identical message text.
        private const val MESSAGE =
            "The injection ID that was tried to be cancelled is unknown to the pump." +
                " If this happens often, please investigate and implement further measures." +
                " See PUMA-521 and PUMA-338."
    }
}
