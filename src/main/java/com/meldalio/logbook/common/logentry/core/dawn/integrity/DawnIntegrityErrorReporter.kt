/*
 * Single-method sink for integrity errors; NoOp drops each reported error.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

fun interface DawnIntegrityErrorReporter {
    fun report(error: DawnIntegrityError)

    companion object {
        val NoOp = DawnIntegrityErrorReporter {}
    }
}
