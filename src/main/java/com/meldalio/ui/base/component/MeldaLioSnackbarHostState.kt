package com.meldalio.ui.base.component

import jello.JelloSnackbarHostState

/**
 * State of a [MeldaLioSnackbarHost]; snackbars are forwarded to the underlying Jello host state.
 */
class MeldaLioSnackbarHostState internal constructor() {

    /**
     * Internal so only code in this module, such as MeldaLioSnackbarHost, reaches the Jello state.
     * Callers go through showSnackbar.
     */
    internal val jelloSnackbarHostState: JelloSnackbarHostState = JelloSnackbarHostState()

    /**
     * Shows a snackbar with the message, optional action label, dismiss action flag and
     * duration of [data], and returns how the snackbar was closed.
     */
    public suspend fun showSnackbar(data: MeldaLioSnackbarData): MeldaLioSnackbarResult {
        val jelloSnackbarResult = jelloSnackbarHostState.showSnackbar(
            message = data.message,
            actionLabel = data.actionLabel,
            withDismissAction = data.withDismissAction,
            duration = data.duration.toJelloSnackbarDuration(),
        )
        // Any Jello result other than Dismissed comes back as ActionPerformed.
        return jelloSnackbarResult.toMeldaLioSnackbarResult()
    }
}
