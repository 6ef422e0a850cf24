package com.meldalio.ui.components.toast

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * After setting text or duration of the toast, the state will reset itself and need to be set again.
 */
@Composable
fun rememberToast(): ToastState {
    val context = LocalContext.current
    val toastState = remember { ToastState() }
    val previousToast = remember { mutableStateOf<Toast?>(null) }
    val text = toastState.text
    // Keyed on text, not duration. Because text is reset to null after each show, setting the same
    // message again still changes the key and shows it again.
    LaunchedEffect(text, context) {
        previousToast.value = when (text) {
            is ToastState.Text.Resource -> {
                previousToast.value?.cancel()
                // Duration is read when the effect runs, so changing only the duration shows
                // nothing.
                when (toastState.duration) {
                    ToastState.Duration.Long -> context.longToast(text.value)
                    ToastState.Duration.Short -> context.toast(text.value)
                }
            }
            is ToastState.Text.String -> {
                previousToast.value?.cancel()
                when (toastState.duration) {
                    ToastState.Duration.Long -> context.longToast(text.value)
                    ToastState.Duration.Short -> context.toast(text.value)
                }
            }
            null -> previousToast.value
        }
        // Clearing here also restarts this effect with null, which keeps the stored toast.
        toastState.reset()
    }
    return toastState
}
