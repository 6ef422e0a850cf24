/*
 * A callback that resumes the given cancellable continuation with the supplied date. A
 * continuation may be resumed only once.
 */
package com.meldalio.logbook.feature.report

import java.time.LocalDate
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithPickedDate(private val continuation: CancellableContinuation<LocalDate?>) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        continuation.resume(date)
    }
}
