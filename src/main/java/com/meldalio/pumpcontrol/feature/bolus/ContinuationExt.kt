package com.meldalio.pumpcontrol.feature.bolus

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Returns a function that resumes this continuation with [value] and runs [onResume],
 * but only if the continuation has not been resumed yet.
 */
@OptIn(InternalCoroutinesApi::class)
fun <R> CancellableContinuation<R>.ifNotResumed(
    value: R,
    onResume: () -> Unit
): () -> Unit = {
    tryResume(value)?.let { resumptionToken ->
        onResume.invoke()
        // onResume runs before completeResume. Later calls get null from tryResume and do nothing.
        completeResume(resumptionToken)
    }
}
