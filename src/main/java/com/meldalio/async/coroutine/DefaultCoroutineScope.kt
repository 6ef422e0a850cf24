package com.meldalio.async.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Default [CoroutineScope].
 * The scope shall be the same as the usage of the Default coroutine dispatcher.
 *
 * This is a marker interface.
 */
interface DefaultCoroutineScope : CoroutineScope {
    /**
     * This is redeclared so the marker type only carries the context, with no new members.
     */
    override val coroutineContext: CoroutineContext
}
