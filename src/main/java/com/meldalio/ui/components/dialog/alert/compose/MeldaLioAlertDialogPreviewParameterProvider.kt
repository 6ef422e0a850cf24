/*
 * Supplies six sample ComposeAlertDialogData values for Compose previews, each built through
 * buildComposableAlertDialog, so every sample passes the wrapper's init checks. They vary which of
 * title, message and the two buttons are present, the text length, the role of the primary button,
 * and the image styling.
 */
package com.meldalio.ui.components.dialog.alert.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.backgroundColor
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.padding
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.size
import com.meldalio.ui.components.dialog.alert.title

private class MeldaLioAlertDialogPreviewParameterProvider : PreviewParameterProvider<ComposeAlertDialogData> {
  override val values: Sequence<ComposeAlertDialogData> =
    sequenceOf(
      buildComposableAlertDialog {
        // The long texts exercise line wrapping in the message and in the two-button row.
        title("This is the title")
        message("this is a longer message so that we can test how this looks with longer text.")
        primaryButton("save with a longer text")
        secondaryButton("cancel")
      },
      buildComposableAlertDialog {
        title("title")
        message("message")
        primaryButton("save")
      },
      buildComposableAlertDialog {
        title("title")
        message("message")
        secondaryButton("cancel")
      },
      buildComposableAlertDialog {
        title("title")
        primaryButton("save")
      },
      buildComposableAlertDialog {
        image(android.R.drawable.sym_action_call)
        title("title")
        // The DESTRUCTIVE role makes MeldaLioDialogButton draw this primary button in the error
        // container colour.
        primaryButton("delete", role = AlertDialogData.Button.Role.DESTRUCTIVE)
        secondaryButton("cancel")
      },
      buildComposableAlertDialog {
        // Image styling case: a red background, top and end padding from a platform dimension
        // resource, and a width fixed at 69 dp.
        image(android.R.drawable.sym_action_call) {
          backgroundColor(android.R.color.holo_red_dark)
          padding {
            top = android.R.dimen.app_icon_size
            end = android.R.dimen.app_icon_size
          }
          size {
            width = AlertDialogData.Dimension.Dp(69f)
          }
        }
        title("title")
        primaryButton("save")
      },
    )
}
