@file:JvmName("RememberDebouncedClickHandlerKt")

package com.meldalio.ui.components.onboarding.extensions.debounce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Clicks within 500 ms of the last accepted click are dropped.
 */
private val DEFAULT_DELAY = 500.milliseconds

/**
 * Enable debouncing for click handler.
 *
 * @param delay The delay between the click actions
 * @param debouncer An optional instance of the Debouncer class
 * @param action Handle your actions
 * @return A debounced action
 */
@Composable
fun rememberDebouncedClickHandler(
    delay: Duration = DEFAULT_DELAY,
    debouncer: Debouncer = Debouncer(delay),
    action: () -> Unit,
): () -> Unit {
    // Keyed only on delay, so a different debouncer argument is ignored until delay changes.
    val debouncerState = remember(delay) { debouncer }
    // Rebuilt whenever action changes, but the remembered debouncer and its last time mark carry
    // over.
    return remember(debouncerState, action) {
        { debouncerState.tryExecute(action) }
    }
}
