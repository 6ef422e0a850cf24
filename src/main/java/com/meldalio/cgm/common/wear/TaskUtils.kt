package com.meldalio.cgm.common.wear

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await

/**
 * Waits for the task, discarding its result and any exception.
 */
suspend fun <T> Task<T>.awaitOrIgnore() = fold(
    onSuccess = {},
    onFailure = {}
)

/**
 * A failure yields the fallback's value instead of throwing.
 */
suspend fun <T> Task<T>.awaitOrElse(onFailure: (Throwable) -> T) = fold(
    onSuccess = { it },
    onFailure = onFailure
)

// Awaits the task and maps its result or its failure with the given callbacks.
suspend fun <T, R> Task<T>.fold(
    onSuccess: (result: T) -> R,
    onFailure: (exception: Throwable) -> R
): R = runCatching { await() }
    .onFailure { currentCoroutineContext().ensureActive() }
    .fold(onSuccess, onFailure)
