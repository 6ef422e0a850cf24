/*
 * Resumes a continuation only while it is still active, skipping ones that are cancelled or
 * already completed.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) resume(value)
}
