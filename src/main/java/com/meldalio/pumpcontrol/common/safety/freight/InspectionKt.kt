/*
 * Runs inspect with a no-op callback and then returns the result of onSuccess, for use from
 * suspend code.
 */
@file:JvmName("InspectionKt")

package com.meldalio.pumpcontrol.common.safety.freight

suspend fun <T> Inspection.inspectWithResult(onSuccess: suspend () -> T): T {
    inspect { /* do nothing */ }
    return onSuccess()
}
