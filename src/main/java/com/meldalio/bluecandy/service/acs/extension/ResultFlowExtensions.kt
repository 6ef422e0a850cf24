/*
 * Runs a suspending action on each successful Result in a flow; failures pass through unchanged.
 */
package com.meldalio.bluecandy.service.acs.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Every element is re-emitted as is, and an exception thrown by action reaches the collector.
 */
fun <T> Flow<Result<T>>.onEachSuccess(action: suspend (value: T) -> Unit): Flow<Result<T>> =
    onEach { result -> result.onSuccess { action(it) } }
