/*
 * Wraps the source in conflate, so values the broadcast coroutine cannot send in time give way to
 * the newest one.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

fun <T> ConflatedBroadcastFlow(
    sourceCollectingScope: CoroutineScope,
    sourceFlow: Flow<T>
): BroadcastFlow<T> = BroadcastFlow(
    sourceCollectingScope,
    sourceFlow.conflate()
)
