package com.meldalio.async.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Default [CoroutineScope] for ui-related asynchronous tasks.
 * The scope shall be the same as the usage of the UI coroutine dispatcher.
 *
 * This is a marker interface.
 */
interface UiCoroutineScope : CoroutineScope {
    /**
     * This is redeclared only for the marker type, and implementations supply the actual context.
     */
    override val coroutineContext: CoroutineContext
}
