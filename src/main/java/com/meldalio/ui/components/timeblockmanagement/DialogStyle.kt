/*
 * Models dialogs with one or two buttons that share a title and message, plus the result a dialog
 * reports.
 */
package com.meldalio.ui.components.timeblockmanagement

sealed interface DialogStyle {
    val title: CharSequence
    val message: CharSequence

    data class PrimaryDialogStyle(
        override val title: CharSequence,
        override val message: CharSequence,
        val primaryButton: CharSequence
    ) : DialogStyle

    data class PrimaryAndSecondaryDialogStyle(
        override val title: CharSequence,
        override val message: CharSequence,
        val primaryButton: CharSequence,
        val secondaryButton: CharSequence
    ) : DialogStyle

    /**
     * Because this is sealed, a when over DialogResult can cover Primary, Secondary and Cancel
     * with no else branch.
     */
    sealed interface DialogResult {
        object Primary : DialogResult
        object Secondary : DialogResult
        object Cancel : DialogResult
    }
}
