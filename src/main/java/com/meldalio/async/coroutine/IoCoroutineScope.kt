package com.meldalio.async.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Default [CoroutineScope] for input/output-related asynchronous tasks.
 * The scope shall be the same as the usage of the Input/Output coroutine dispatcher.
 *
 * This is a marker interface.
 */
interface IoCoroutineScope : CoroutineScope {
    /**
     * This is redeclared only for the marker type, and implementations supply the actual context.
     */
    override val coroutineContext: CoroutineContext
}
