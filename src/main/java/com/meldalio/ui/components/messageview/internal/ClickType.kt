/*
 * Sealed set of click modes; only Throttled carries data, a window length in milliseconds that
 * defaults to 500.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
sealed class ClickType {
    object Click : ClickType()
    object SingleClick : ClickType()
    data class Throttled(
        val durationMillis: Long = DEFAULT_WINDOW_DURATION,
    ) : ClickType() {
        companion object {
            const val DEFAULT_WINDOW_DURATION = 500L
        }
    }
}
