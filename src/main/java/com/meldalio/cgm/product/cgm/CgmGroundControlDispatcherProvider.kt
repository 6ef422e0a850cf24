/*
 * Maps each DispatcherProvider slot to the matching standard kotlinx dispatcher, read from
 * Dispatchers on every property access.
 */
package com.meldalio.cgm.product.cgm

import com.meldalio.async.coroutine.DispatcherProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CgmGroundControlDispatcherProvider: DispatcherProvider {
    override val default: CoroutineDispatcher
        get() = Dispatchers.Default
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO
    override val ui: CoroutineDispatcher
        get() = Dispatchers.Main
}
