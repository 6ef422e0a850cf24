package com.meldalio.cgm.feature.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Every element is emitted unchanged; the action only sees success values.
 */
inline fun <T : Result<R>, reified R : Any> Flow<T>.onEachSuccess(
    crossinline action: suspend (value: R) -> Unit,
): Flow<T> = onEach {
    // Failures are passed through without calling the action.
    it.onSuccess { value -> action(value) }
}
