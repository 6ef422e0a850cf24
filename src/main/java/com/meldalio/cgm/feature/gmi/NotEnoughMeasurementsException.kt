/*
 * Thrown when valid readings cover under 70 percent of the window; copies wrap the original.
 */
package com.meldalio.cgm.feature.gmi

class NotEnoughMeasurementsException(
    cause: Throwable? = null
) : GmiException("Minimum amount of measurement not satisfied", cause) {
    override fun createCopy() = NotEnoughMeasurementsException(this)
}
