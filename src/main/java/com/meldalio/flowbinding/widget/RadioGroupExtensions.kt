/*
 * Exposes a RadioGroup's checked-id changes as a Flow of ints. Collecting it sets the group's
 * single OnCheckedChangeListener, and cancelling clears it, so collecting replaces any listener
 * that was already set. Conflated buffering keeps only the newest id when the collector is slow.
 */
package com.meldalio.flowbinding.widget

import android.widget.RadioGroup
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.startWithValue
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

public fun RadioGroup.checkedChanges(emitImmediately: Boolean = false): Flow<Int> = callbackFlow<Int> {
    checkMainThread()

    val listener = object : RadioGroup.OnCheckedChangeListener {
        // Only emit when the checked id actually differs from the last one seen
        private var lastCheckedRadioButtonId = checkedRadioButtonId

        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // The group's id at subscription seeds the comparison, so a callback for 3 after 3
            // sends nothing, while 5 after 3 sends 5.
            if (checkedId != lastCheckedRadioButtonId) {
                lastCheckedRadioButtonId = checkedId
                trySendIfNotClosedForSend(checkedId)
            }
        }
    }
    setOnCheckedChangeListener(listener)
    awaitClose { setOnCheckedChangeListener(null) }
}.startWithValue(emitImmediately) { checkedRadioButtonId }.buffer(Channel.CONFLATED)
