/*
 * Holds the offline dialog's visibility flag and the callback run on dismissal.
 */
package com.meldalio.logbook.feature.report.dialog

data class OfflineDialogState(
    val isVisible: Boolean,
    val onDismiss: () -> Unit,
)
