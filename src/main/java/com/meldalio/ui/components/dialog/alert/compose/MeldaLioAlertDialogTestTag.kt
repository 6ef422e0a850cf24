/*
 * Holds the constant strings that UI tests use to locate each part of the alert dialog;
 * imageContent applies IMAGE to its image.
 */
package com.meldalio.ui.components.dialog.alert.compose

object MeldaLioAlertDialogTestTag {
    const val ROOT = "test-tag-meldalio-alert-dialog"
    const val IMAGE = "test-tag-meldalio-alert-dialog-image"
    const val TITLE = "test-tag-meldalio-alert-dialog-title"
    const val MESSAGE = "test-tag-meldalio-alert-dialog-message"
    const val BUTTON_PRIMARY = "test-tag-meldalio-alert-dialog-button-primary"
    const val BUTTON_SECONDARY = "test-tag-meldalio-alert-dialog-button-secondary"
}
