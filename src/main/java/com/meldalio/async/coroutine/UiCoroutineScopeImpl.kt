/*
 * Wraps a given coroutine context as a UiCoroutineScope implementation.
 */
package com.meldalio.async.coroutine

import kotlin.coroutines.CoroutineContext

internal class UiCoroutineScopeImpl(
    override val coroutineContext: CoroutineContext
) : UiCoroutineScope
