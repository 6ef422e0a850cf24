/*
 * Builds a MutableSharedFlow; with the defaults it replays nothing, buffers one value and drops
 * the oldest when full, so emitting never suspends.
 */
package com.meldalio.android.boluscalculator.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> createMutableSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 1,
        onBufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST,
) = MutableSharedFlow<T>(
        replay = replay,
        extraBufferCapacity = extraBufferCapacity,
        onBufferOverflow = onBufferOverflow,
)
