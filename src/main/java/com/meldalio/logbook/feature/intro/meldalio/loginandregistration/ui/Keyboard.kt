/*
 * Two composable helpers manage focus for the keyboard. One clears focus when a user drag starts a
 * scroll. The other requests focus once, half a second after first composition, using the delay
 * constant declared here.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

private val showKeyboardDelay = 500.toDuration(DurationUnit.MILLISECONDS)

@Composable
fun LaunchCloseKeyboardOnScrollEffect(scrollState: ScrollState, focusManager: FocusManager) {
    // Uses remember, not rememberSaveable, because the flag only mirrors live interactions and
    // starts false again after recreation.
    var scrolledByUser by remember { mutableStateOf(false) }
    // Only the latest interaction counts: any interaction that is not DragInteraction.Start resets
    // the flag to false.
    LaunchedEffect(scrollState.interactionSource) {
        scrollState.interactionSource.interactions.collect { interaction ->
            scrolledByUser = interaction is DragInteraction.Start
        }
    }
    // Reading this value keys the next effect, so it restarts each time scrolling starts or stops.
    val isScrollInProgress = scrollState.isScrollInProgress
    LaunchedEffect(isScrollInProgress) {
        // Scrolls whose latest interaction is not a drag start, such as programmatic ones, leave
        // focus alone.
        if (scrollState.isScrollInProgress && scrolledByUser) {
            focusManager.clearFocus()
        }
    }
}

@Composable
fun rememberFocusRequesterAndShowKeyboardAfterDelay(): FocusRequester {
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the flag through recreation, so a restored screen skips the delayed
    // request.
    var focused by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Request focus only once, after a short delay
        if (!focused) {
            // If composition is left during this wait, the effect is cancelled and focused stays
            // false, so a later composition tries again.
            delay(showKeyboardDelay)
            focusRequester.requestFocus()
            focused = true
        }
    }
    // Callers must attach this requester to a focus target before the delay ends.
    return focusRequester
}
