package com.meldalio.flowbinding.widget

import androidx.annotation.CheckResult
import com.google.android.material.button.MaterialButtonToggleGroup
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.startWithValue
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Create a [Flow] of the checked button ID of a [MaterialButtonToggleGroup].
 *
 * Note: Created flow keeps a strong reference to the [MaterialButtonToggleGroup] instance
 *       for as long as the channel is not closed so we recommend to make sure
 *       the channel gets closed (by cancelling of the corresponding coroutine)
 *       where it isn't needed anymore to avoid memory leaks.
 *
 * @param emitImmediately         If set to true, immediately emit the
 *                                Button's initial checked ID to the channel.
 * @return A flow emitting the Button's current checked ID as Int values.
 */
@CheckResult
fun MaterialButtonToggleGroup.checkedChanges(emitImmediately: Boolean = false): Flow<Int> =
    callbackFlow<Int> {
        checkMainThread()
        val listener = object : MaterialButtonToggleGroup.OnButtonCheckedListener {
            // Starts at the current ID so that a callback which leaves the selection unchanged
            // emits nothing.
            private var lastCheckedRadioButtonId = checkedButtonId

            override fun onButtonChecked(
                group: MaterialButtonToggleGroup,
                checkedId: Int,
                isChecked: Boolean
            ) {
                // One selection change can fire this callback for several buttons. Comparing the
                // group's checkedButtonId instead of checkedId emits each resulting ID once.
                if (checkedButtonId != lastCheckedRadioButtonId) {
                    lastCheckedRadioButtonId = checkedButtonId
                    trySendIfNotClosedForSend(checkedButtonId)
                }
            }
        }
        // This adds to the group's listeners rather than replacing them, so removal must pass this
        // same instance.
        addOnButtonCheckedListener(listener)
        awaitClose { removeOnButtonCheckedListener(listener) }
    }.startWithValue(emitImmediately) { checkedButtonId }.conflate()
