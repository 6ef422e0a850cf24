/*
 * Turns SeekBar progress callbacks into a conflated Flow of SeekBarProgressChangeEvent. It sets
 * the bar's single change listener when collection starts and clears it on cancellation.
 */
package com.meldalio.flowbinding.widget

import android.widget.SeekBar
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.startWithValue
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Any requested initial event uses the current progress with fromUser false.
 */
public fun SeekBar.progressChanges(emitImmediately: Boolean = false): Flow<SeekBarProgressChangeEvent> = callbackFlow {
    checkMainThread()
    val listener = EmittingSeekBarChangeListener { event ->
        trySendIfNotClosedForSend(event)
    }
    setOnSeekBarChangeListener(listener)
    awaitClose { setOnSeekBarChangeListener(null) }
}.startWithValue(emitImmediately) { SeekBarProgressChangeEvent(this, progress, false) }
    .buffer(Channel.CONFLATED)
