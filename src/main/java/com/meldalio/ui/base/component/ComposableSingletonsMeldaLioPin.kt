/*
 * Shows MeldaLioPin in several states; onPinChanged does nothing, so typed digits never change the
 * displayed value.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsMeldaLioPin {
    /**
     * Only the first call sets pinLength, matching its three digits; the rest use the default.
     */
    internal val pinPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioPin("123", onPinChanged = {}, pinLength = 3)
        MeldaLioPin("123", onPinChanged = {}, hint = "Enter 6 PIN numbers.")
        MeldaLioPin("123456", onPinChanged = {}, hasError = true, errorMessage = "Wrong PIN entered.")
        MeldaLioPin("123456", onPinChanged = {})
        MeldaLioPin("123456", onPinChanged = {})
    }
}
