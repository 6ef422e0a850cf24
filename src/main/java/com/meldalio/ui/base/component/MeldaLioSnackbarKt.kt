/*
 * Wraps the Jello snackbar library behind MeldaLio types. Two composables draw a single snackbar,
 * either from MeldaLioSnackbarData or from caller-supplied slots, and a host composable shows
 * whatever is queued on a MeldaLioSnackbarHostState. Extension functions convert data, durations
 * and results between the two libraries, and MeldaLioSnackbarHostState.showSnackbar relies on the
 * duration and result converters here.
 */
@file:JvmName("MeldaLioSnackbarKt")

package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import jello.JelloSnackbarDuration
import jello.JelloSnackbarResult
import jello.JelloSnackbars
import jello.SnackbarDataHolder
import jellohost.SnackbarHosts

/**
 * The withDismissAction parameter goes to DataSnackbar on its own, apart from the
 * withDismissAction flag inside snackbarData, which travels in the converted holder.
 */
@Composable
public fun MeldaLioSnackbar(
    snackbarData: MeldaLioSnackbarData,
    modifier: Modifier = Modifier,
    withDismissAction: Boolean = false
) {
    // with makes snackbarData the receiver, so the toJelloSnackbarData call below converts it.
    with(snackbarData) {
        JelloSnackbars.DataSnackbar(
            data = toJelloSnackbarData(),
            modifier = modifier,
            withDismissAction = withDismissAction
        )
    }
}

@Composable
public fun MeldaLioSnackbar(
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
    withDismissAction: Boolean = false,
    content: @Composable () -> Unit
) {
    JelloSnackbars.ContentSnackbar(
        modifier = modifier,
        action = action,
        dismissAction = dismissAction,
        withDismissAction = withDismissAction,
        content = content
    )
}

/**
 * Renders snackbars queued through hostState.showSnackbar, because both use the same internal
 * Jello state; when padding is omitted, it is read from MeldaLioSnackbarHostDefaults on each call.
 */
@Composable
public fun MeldaLioSnackbarHost(
    hostState: MeldaLioSnackbarHostState,
    modifier: Modifier = Modifier,
    withDismissAction: Boolean = false,
    padding: Dp = MeldaLioSnackbarHostDefaults.snackbarPadding()
) {
    SnackbarHosts.JelloSnackbarHost(
        hostState = hostState.jelloSnackbarHostState,
        modifier = modifier,
        withDismissAction = withDismissAction,
        padding = padding,
    )
}

/**
 * Copies every field one to one, including the action and dismiss callbacks, and converts only the
 * duration.
 */
internal fun MeldaLioSnackbarData.toJelloSnackbarData(): SnackbarDataHolder {
    return SnackbarDataHolder(
        message = message,
        actionLabel = actionLabel,
        withDismissAction = withDismissAction,
        jelloSnackbarDuration = duration.toJelloSnackbarDuration(),
        onPerformAction = onPerformAction,
        onDismiss = onDismiss,
    )
}

/**
 * This when is exhaustive with no else, so adding a MeldaLioSnackbarDuration value fails compilation
 * until it is mapped here.
 */
internal fun MeldaLioSnackbarDuration.toJelloSnackbarDuration(): JelloSnackbarDuration {
    return when (this) {
        MeldaLioSnackbarDuration.Short -> JelloSnackbarDuration.Short
        MeldaLioSnackbarDuration.Long -> JelloSnackbarDuration.Long
        MeldaLioSnackbarDuration.Indefinite -> JelloSnackbarDuration.Indefinite
    }
}

/**
 * Only Dismissed keeps its meaning; the else branch sends any other Jello result, including values
 * added later, to ActionPerformed.
 */
internal fun JelloSnackbarResult.toMeldaLioSnackbarResult(): MeldaLioSnackbarResult {
    return when (this) {
        JelloSnackbarResult.Dismissed -> MeldaLioSnackbarResult.Dismissed
        else -> MeldaLioSnackbarResult.ActionPerformed
    }
}

@Preview
@Composable
private fun Preview() {
    val data = MeldaLioSnackbarData(message = "Snackbar")
    MeldaLioComponentPreview {
        MeldaLioSnackbar(data)
        MeldaLioSnackbar(data.copy(actionLabel = "Click me"))
        MeldaLioSnackbar(data.copy(withDismissAction = true))
        MeldaLioSnackbar(action = {}) { MeldaLioText(data.message) }
    }
}
