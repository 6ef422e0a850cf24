/*
 * Thrown when no window measurement is valid; copies wrap the original as cause.
 */
package com.meldalio.cgm.feature.gmi

class NoValidMeasurementsException(
    cause: Throwable? = null
) : GmiException("No valid measurements found", cause) {
    override fun createCopy() = NoValidMeasurementsException(this)
}
