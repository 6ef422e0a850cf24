/*
 * Turns a click action into a handler that ignores repeat calls made within the delay, which
 * defaults to 500 ms.
 */
package com.meldalio.ui.components.onboarding.extensions.debounce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Composable
internal fun rememberDebouncedClickHandler(
    delay: Duration = DEFAULT_DELAY,
    debouncer: Debouncer = remember(delay) { Debouncer(delay) },
    action: () -> Unit,
): () -> Unit {
    // The handler is remembered per debouncer and action, so changing the delay creates a new
    // Debouncer and restarts its timing.
    return remember(debouncer, action) {
        {
            debouncer.tryExecute(action)
        }
    }
}

private val DEFAULT_DELAY = 500.milliseconds
