/*
 * Describes one snackbar: message, optional action label, dismiss option, duration, and callbacks
 * that default to no-ops.
 */
package com.meldalio.ui.base.component

data class MeldaLioSnackbarData(
    val message: String,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
    val duration: MeldaLioSnackbarDuration = MeldaLioSnackbarDuration.Short,

    val onPerformAction: () -> Unit = {},
    val onDismiss: () -> Unit = {},
)
