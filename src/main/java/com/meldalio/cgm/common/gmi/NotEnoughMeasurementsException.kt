/*
 * A GmiException with a fixed message for when too few measurements exist.
 */
package com.meldalio.cgm.common.gmi

public class NotEnoughMeasurementsException(
    cause: Throwable? = null,
) : GmiException(
    message = "Minimum amount of measurement not satisfied",
    cause = cause,
) {

    /**
     * The copy chains this instance as its cause.
     */
    override fun createCopy(): NotEnoughMeasurementsException = NotEnoughMeasurementsException(cause = this)
}
