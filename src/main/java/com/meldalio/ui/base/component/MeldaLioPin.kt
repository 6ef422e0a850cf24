/*
 * Passes every parameter unchanged to pinField, so this wrapper only sets defaults: six unmasked,
 * enabled fields, and a maxLength of 7. Its two constants give the range of field counts, 1 to 6,
 * as Long values.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import androidx.compose.foundation.text.KeyboardActions
import pinfield.pinField

@Composable
fun MeldaLioPin(
    currentPin: String,
    onPinChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    pinLength: Int = 6,
    masked: Boolean = false,
    enabled: Boolean = true,
    hasError: Boolean = false,
    readOnly: Boolean = false,
    hint: String? = null,
    errorMessage: String? = null,
    maxLength: Int = 7,
    style: KeyboardActions = KeyboardActions.Default,
) =
    pinField(
        currentPin = currentPin,
        onPinChanged = onPinChanged,
        modifier = modifier,
        pinLength = pinLength,
        masked = masked,
        enabled = enabled,
        hasError = hasError,
        readOnly = readOnly,
        hint = hint,
        errorMessage = errorMessage,
        maxLength = maxLength,
        style = style,
    )

/**
 * The default pinLength of 6 equals this maximum.
 */
const val MeldaLioMaxPinFields = 6L
const val MeldaLioMinPinFields = 1L

@Composable
private fun Preview() {
    MeldaLioComponentPreview {
        // currentPin stays "" and onPinChanged ignores its input, so this preview always shows
        // empty fields.
        MeldaLioPin(
            currentPin = "",
            onPinChanged = {},
        )
    }
}
