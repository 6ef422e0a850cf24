/*
 * Stores a pending toast request as snapshot state, so an effect keyed on the text reruns whenever
 * a message is requested. Each show variant sets text and duration together, and the Resource form
 * keeps a string id that is looked up later. After showing, the effect calls reset, which lets the
 * same message trigger again.
 */
package com.meldalio.ui.components.toast

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ToastState {

    sealed interface Duration {
        data object Short : Duration
        data object Long : Duration
    }

    sealed interface Text {
        data class String(val value: kotlin.String) : Text
        data class Resource(val value: Int) : Text
    }

    /**
     * Null means nothing is pending.
     */
    internal var text: Text? by mutableStateOf(null)

    internal var duration: Duration by mutableStateOf(Duration.Short)

    internal fun reset() {
        text = null
    }

    fun show(message: kotlin.String) {
        text = Text.String(message)
        duration = Duration.Short
    }

    fun showLong(message: kotlin.String) {
        text = Text.String(message)
        duration = Duration.Long
    }

    fun show(@StringRes message: Int) {
        text = Text.Resource(message)
        duration = Duration.Short
    }

    fun showLong(@StringRes message: Int) {
        text = Text.Resource(message)
        duration = Duration.Long
    }
}
