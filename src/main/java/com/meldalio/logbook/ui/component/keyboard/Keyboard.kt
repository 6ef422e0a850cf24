/*
 * Two Compose helpers manage focus and the soft keyboard. One collects a scroll state's
 * interactions into a flag and clears focus when a scroll starts while that flag is set. The other
 * remembers a FocusRequester and requests focus once, 500 ms after first composition, with the
 * done flag kept in saveable state.
 */
package com.meldalio.logbook.ui.component.keyboard

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

// Clears the focus (closing the keyboard) when a scroll starts from a user drag.
@Composable
fun LaunchCloseKeyboardOnScrollEffect(scrollState: ScrollState, focusManager: FocusManager) {
    val scrolledByUser = remember { mutableStateOf(false) }
    LaunchedEffect(scrollState.interactionSource) {
        scrollState.interactionSource.interactions.collect {
            // Only the latest interaction counts, so a drag stop or cancel resets the flag to
            // false.
            scrolledByUser.value = it is DragInteraction.Start
        }
    }
    // Keyed on isScrollInProgress, so the effect reruns each time scrolling starts or stops.
    LaunchedEffect(scrollState.isScrollInProgress) {
        if (scrollState.isScrollInProgress && scrolledByUser.value) {
            focusManager.clearFocus()
        }
    }
}

@Composable
fun rememberFocusRequesterAndShowKeyboardAfterDelay(): FocusRequester {
    val focusRequester = remember { FocusRequester() }
    // Focus is requested only once, after a short delay.
    val isShown: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!isShown.value) {
            delay(showKeyboardDelay)
            focusRequester.requestFocus()
            // This is set only after the request, so if the effect is cancelled during the delay,
            // the flag stays false.
            isShown.value = true
        }
    }
    return focusRequester
}

private val showKeyboardDelay = 500.milliseconds
