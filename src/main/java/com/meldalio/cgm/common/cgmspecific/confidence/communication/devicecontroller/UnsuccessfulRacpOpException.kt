/*
 * Reports an operation that failed with the given response code, keeping that code and an optional
 * cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.cgm.common.entity.cgm.CgmException

open class UnsuccessfulRacpOpException(
    val responseCode: RacpResponseCode,
    cause: Throwable? = null
) : CgmException("Operation failed with response code $responseCode", cause) {
    /**
     * The copy keeps the code and chains this exception as its cause.
     */
    override fun createCopy() = UnsuccessfulRacpOpException(responseCode, this)
}
