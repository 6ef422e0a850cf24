/*
 * Converts or builds AlertDialogData into ComposeAlertDialogData; wrapping runs its init checks at
 * once, so unsupported settings throw here.
 */
@file:JvmName("ComposeAlertDialogDataKt")

package com.meldalio.ui.components.dialog.alert.compose

import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog

public fun AlertDialogData.toComposeAlertDialogData(): ComposeAlertDialogData = ComposeAlertDialogData(this)

public fun buildComposableAlertDialog(
  builder: AlertDialogData.() -> Unit,
): ComposeAlertDialogData = buildAlertDialog(builder).toComposeAlertDialogData()
