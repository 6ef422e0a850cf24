/*
 * Wraps TextView editor actions and text edits as conflated Flows. Each one installs its listener
 * when collection begins and detaches it in awaitClose once the collector cancels. Editor actions
 * use the single listener slot, so they replace any existing listener. Text watchers are added
 * alongside any other watchers and removed by reference.
 */
package com.meldalio.flowbinding.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.meldalio.flowbinding.checkMainThread
import com.meldalio.flowbinding.startWithValue
import com.meldalio.flowbinding.trySendIfNotClosedForSend
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

public fun TextView.editorActionEvents(
    handled: (EditorActionEvent) -> Boolean = { true }
): Flow<EditorActionEvent> = callbackFlow {
    checkMainThread()

    val listener = TextView.OnEditorActionListener { view, actionId, keyEvent ->
        val event = EditorActionEvent(view, actionId, keyEvent)

        // The listener's return marks the action as consumed only when the filter accepts the
        // event and the send succeeds; otherwise the TextView's default handling applies.
        if (handled(event)) {
            trySendIfNotClosedForSend(event).isSuccess
        } else {
            false
        }
    }
    setOnEditorActionListener(listener)
    awaitClose { setOnEditorActionListener(null) }
}.buffer(Channel.CONFLATED)

public fun TextView.textChanges(emitImmediately: Boolean = false): Flow<CharSequence> = callbackFlow {
    checkMainThread()
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySendIfNotClosedForSend(s)
        }
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.startWithValue(emitImmediately) { text }.buffer(Channel.CONFLATED)
