/*
 * A callback that resumes the given cancellable continuation with null, completing a pending
 * LocalDate? request without a date.
 */
package com.meldalio.logbook.feature.report

import java.time.LocalDate
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithNull(private val continuation: CancellableContinuation<LocalDate?>) : () -> Unit {
    override fun invoke() {
        continuation.resume(null)
    }
}
