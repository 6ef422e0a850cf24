/*
 * Signals a bolus blocked by a ConcurrentBolusLimitation, which it keeps and appends to the
 * message on a new line.
 */
package com.meldalio.pumpcontrol.common.entity.pump

class ConcurrentBolusException(
    val restrictingLimitation: ConcurrentBolusLimitation,
    private val msg: String,
    cause: Throwable? = null
) : PumpException("$msg\nrestrictingLimitation: $restrictingLimitation", cause) {
    /**
     * Passes the raw msg rather than message, so the copy's text does not get the limitation
     * suffix twice.
     */
    override fun createCopy() = ConcurrentBolusException(restrictingLimitation, msg, this)
}
