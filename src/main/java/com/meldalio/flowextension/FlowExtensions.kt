package com.meldalio.flowextension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformWhile

/**
 * Stops collection of this flow once the predicate returns `false`.
 *
 * Works like [takeWhile], but also emits the first value for which the predicate returns `false`.
 */
public fun <T> Flow<T>.takeWhileIncluding(predicate: suspend (T) -> Boolean): Flow<T> =
  transformWhile { value ->
    emit(value)
    // Emitting before the check keeps the first value that fails the predicate; returning false
    // then ends collection.
    predicate(value)
  }
