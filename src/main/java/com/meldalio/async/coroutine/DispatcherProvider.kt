/*
 * Exposes the default, UI and IO coroutine dispatchers through one interface.
 */
package com.meldalio.async.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val default: CoroutineDispatcher
    val ui: CoroutineDispatcher
    val io: CoroutineDispatcher
}
