/*
 * Adds the context dump to the message; createCopy builds a new instance with the same message and
 * context and keeps this one as its cause.
 */
package com.meldalio.pumpcontrol.common.safety.freight

import com.meldalio.pumpcontrol.common.safety.SafetyException

class InspectionException(
    private val msg: String,
    private val context: InspectionContext,
    cause: Throwable? = null
) : SafetyException("$msg\n$context", cause) {

    override fun createCopy() = InspectionException(msg, context, this)
}
