/*
 * Wraps an AlertDialogData and checks, when the wrapper is built, that it uses only settings the
 * Compose dialog can render, so MeldaLioAlertDialog can read the wrapped data without further
 * checks.
 */
package com.meldalio.ui.components.dialog.alert.compose

import com.meldalio.ui.components.dialog.alert.AlertDialogData

public data class ComposeAlertDialogData(
  val wrapped: AlertDialogData,
) {
  /**
   * Each failed require throws IllegalArgumentException, so an unsupported theme, onCancel or
   * layoutStyle stops construction.
   */
  init {
    with(wrapped) {
      require(theme == AlertDialogData.Theme.NoTheme) {
        "Custom XML theme via AlertDialogData.Theme.CustomTheme is not supported with Compose AlertDialog. Use a different JelloTheme instead."
      }
      require(onCancel == null) {
        "There is no difference between `onCancel` and `onDismiss` in a compose dialog. If a dialog is cancellable, it can be dismissed by clicking outside of the dialog, and onDismiss is invoked. if it is not cancellable, it can only be dismissed by clicking any of the buttons, and onDismiss is invoked."
      }
      require(layoutStyle == AlertDialogData.LayoutStyle.Dialog) {
        "Custom layoutStyle is not supported with Compose AlertDialog."
      }
    }
  }
}
