/*
 * Declares one action that runs a check and then invokes onSuccess.
 */
package com.meldalio.pumpcontrol.common.safety.freight

interface Inspection {
    fun inspect(onSuccess: () -> Unit)
}
