/*
 * Wraps a given coroutine context as a DefaultCoroutineScope implementation.
 */
package com.meldalio.async.coroutine

import kotlin.coroutines.CoroutineContext

internal class DefaultCoroutineScopeImpl(
    override val coroutineContext: CoroutineContext
) : DefaultCoroutineScope
