/*
 * Holds the snackbar default for actionOnNewLine, which is false.
 */
package com.meldalio.ui.base.component

object MeldaLioSnackbarDefaults {
    const val actionOnNewLine: Boolean = false
}
