/*
 * Resumes the continuation only while it is active, so a repeated resume, or one after
 * cancellation, is ignored.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) {
        resume(value)
    }
}
