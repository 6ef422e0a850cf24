/*
 * Supplies snackbar host defaults: padding and an actionOnNewLine flag that is false.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import tokens.LocalJelloDimens

object MeldaLioSnackbarHostDefaults {
    /**
     * Reads the small spacing from LocalJelloDimens, so it must run in composable code.
     */
    @Composable
    fun snackbarPadding(): Dp =
        LocalJelloDimens.current.spacingSmall
    
    /**
     * Holds the same value as MeldaLioSnackbarDefaults.actionOnNewLine.
     */
    const val actionOnNewLine: Boolean = false
}
