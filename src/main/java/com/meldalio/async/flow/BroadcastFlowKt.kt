/*
 * Builds a BroadcastFlow over the conflated source, so a slow sharing coroutine skips to the
 * newest value.
 */
package com.meldalio.async.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

fun <T> ConflatedBroadcastFlow(
    sourceCollectingScope: CoroutineScope, sourceFlow: Flow<T>
) = BroadcastFlow(sourceCollectingScope, sourceFlow.conflate())
