/*
 * Raised by DefaultGmiCalculator when no readings remain after filtering; its copy keeps the fixed
 * message and sets this instance as its cause.
 */
package com.meldalio.cgm.common.gmi

class NoValidMeasurementsException(cause: Throwable? = null) : GmiException("No valid measurements found", cause) {

    override fun createCopy() = NoValidMeasurementsException(this)
}
