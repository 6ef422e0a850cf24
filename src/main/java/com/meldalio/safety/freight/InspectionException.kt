/*
 * Signals a failed inspection. Its message is the reason, a newline, then the rendered context.
 * createCopy rebuilds it with this exception as the cause.
 */
package com.meldalio.safety.freight

import com.meldalio.safety.SafetyException

class InspectionException(
    private val msg: String,
    private val context: InspectionContext,
    cause: Throwable? = null,
) : SafetyException(
    message = "$msg\n$context",
    cause = cause,
) {

    override fun createCopy(): InspectionException {
        return InspectionException(
            msg = msg,
            context = context,
            cause = this,
        )
    }
}
