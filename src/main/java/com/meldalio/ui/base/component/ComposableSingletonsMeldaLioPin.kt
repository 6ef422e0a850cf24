package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsMeldaLioPin {
    /**
     * Only the first call sets length, to 3 to match its three digits; the rest keep the default.
     */
    internal val pinPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioPin("123", onValueChange = {}, length = 3)
        MeldaLioPin("123", onValueChange = {}, helperText = "Enter 6 PIN numbers.")
        MeldaLioPin("123456", onValueChange = {}, isError = true, errorText = "Wrong PIN entered.")
        MeldaLioPin("123456", onValueChange = {}, autoFocus = false)
        MeldaLioPin("123456", onValueChange = {}, isSuccess = true)
    }
}
