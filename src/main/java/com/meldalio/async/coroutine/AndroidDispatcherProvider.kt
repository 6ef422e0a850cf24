/*
 * Supplies the standard kotlinx Default, IO and Main dispatchers through DispatcherProvider,
 * reading the shared library dispatcher on every property access.
 */
package com.meldalio.async.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AndroidDispatcherProvider : DispatcherProvider {
    override val default: CoroutineDispatcher get() = Dispatchers.Default
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val ui: CoroutineDispatcher get() = Dispatchers.Main
}
