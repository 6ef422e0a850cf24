/*
 * Single-method callback for integrity errors; NoOp ignores every error it receives.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

fun interface DawnIntegrityErrorNotifier {
    fun notify(error: DawnIntegrityError)

    companion object {
        val NoOp = DawnIntegrityErrorNotifier {}
    }
}
