package com.meldalio.flowbinding.widget

import android.widget.CompoundButton
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.startWithValue
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Create a [Flow] of the checked state of [CompoundButton] widgets.
 *
 * Note: Created flow keeps a strong reference to the [CompoundButton] instance
 * 		 for as long as the channel is not closed so we recommend to make sure
 * 		 the channel gets closed (by cancelling of the corresponding coroutine)
 * 		 where it isn't needed anymore to avoid memory leaks.
 *
 * @param emitImmediately         If set to true, immediately emit the
 * 								  view's initial checked state to the channel.
 * @return A flow emitting the view's current checked state as Boolean values.
 */
fun CompoundButton.checkedChanges(emitImmediately: Boolean = false): Flow<Boolean> =
    callbackFlow<Boolean> {
        // Listener registration must happen on the main thread, so this check comes before setting
        // the listener.
        checkMainThread()
        // A CompoundButton holds one checked-change listener, so this replaces any listener set
        // earlier, including one from another collector.
        setOnCheckedChangeListener { _, isChecked: Boolean ->
            trySendIfNotClosedForSend(isChecked)
        }
        // Clearing the listener on close drops the callback that holds this flow's channel.
        awaitClose { setOnCheckedChangeListener(null) }
    }.startWithValue(emitImmediately) { isChecked }.conflate()
