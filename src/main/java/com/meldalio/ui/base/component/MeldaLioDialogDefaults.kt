/*
 * Exposes default dialog window properties, read once at initialization from JelloDialogDefaults.
 */
package com.meldalio.ui.base.component

import androidx.compose.ui.window.DialogProperties
import jellodialog.JelloDialogDefaults

object MeldaLioDialogDefaults {
    val properties: DialogProperties = JelloDialogDefaults.properties
}
