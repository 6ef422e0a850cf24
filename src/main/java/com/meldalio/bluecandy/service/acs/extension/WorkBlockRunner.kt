/*
 * Runs the stored suspending block on each run call and returns its result.
 */
package com.meldalio.bluecandy.service.acs.extension

private class WorkBlockRunner(
    private val block: suspend () -> Any,
) {
    suspend fun run(): Any = block()
}
