package com.meldalio.ui.components.messageview.api

import java.io.Serializable

/**
 * Configurable behaviour for handling clicks on a [MessageButtonData].
 */
sealed class MessageButtonBehaviour : Serializable {

    /**
     * Handles the [MessageButtonData.onClick] every time being called.
     */
    data object Click : MessageButtonBehaviour()

    /**
     * Handles just the first [MessageButtonData.onClick] call and blocks further calls at all.
     */
    data object SingleClick : MessageButtonBehaviour()

    /**
     * Handles just the first [MessageButtonData.onClick] call in a throttling window, every other call will be blocked.
     * Will use [durationMillis] as throttling window duration.
     */
    data class Throttled(val durationMillis: Long = DEFAULT_WINDOW_DURATION) : MessageButtonBehaviour() {
        /**
         * Throttled is a data class, so two instances with the same durationMillis are equal.
         */
        companion object {
            /**
             * The window length is in milliseconds, so 500 is half a second.
             */
            const val DEFAULT_WINDOW_DURATION = 500L
        }
    }
}
