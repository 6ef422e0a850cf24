@file:JvmName("InspectionKt")

package com.meldalio.safety.freight

/**
 * Runs the inspection and returns the result of [onSuccess] once the inspection passed.
 *
 * @param onSuccess Action to be triggered if all the checks were successful, returning a value.
 */
suspend fun <T> Inspection.inspectWithResult(onSuccess: suspend () -> T): T {
    // onSuccess runs only after inspect returns normally. If inspect throws, onSuccess is never
    // reached.
    inspect {}
    return onSuccess()
}
