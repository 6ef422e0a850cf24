/*
 * Wraps a given coroutine context as an IoCoroutineScope implementation.
 */
package com.meldalio.async.coroutine

import kotlin.coroutines.CoroutineContext

internal class IoCoroutineScopeImpl(
    override val coroutineContext: CoroutineContext
) : IoCoroutineScope
