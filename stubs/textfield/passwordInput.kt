// Stand-in for the Jello design system's password input (the maker's design-system library, not served anywhere):
// a Jello text input that masks the password while isPasswordMasked, with a toggle icon that asks to flip it.
package textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import icon.IconData
import jellocomponent.Icon

@Composable
fun passwordInput(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    prefixText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    readOnly: Boolean = false,
    iconResId: Int? = null,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    singleLine: Boolean = false,
    isPasswordMasked: Boolean = true,
    showMaskToggle: Boolean = true,
    maskedIcon: IconData,
    notMaskedIcon: IconData,
    onPasswordMaskedChange: (Boolean) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) = textInput(
    text = text,
    label = label,
    onTextChange = onTextChange,
    modifier = modifier,
    supportingText = supportingText,
    prefixText = prefixText,
    hasError = hasError,
    placeholder = placeholder,
    readOnly = readOnly,
    iconResId = iconResId,
    enabled = enabled,
    isRequired = isRequired,
    singleLine = singleLine,
    trailingIcon = if (showMaskToggle) {
        {
            IconButton(onClick = { onPasswordMaskedChange(!isPasswordMasked) }) {
                Icon(if (isPasswordMasked) maskedIcon else notMaskedIcon)
            }
        }
    } else {
        null
    },
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = if (isPasswordMasked) PasswordVisualTransformation() else VisualTransformation.None,
    maxLines = maxLines,
    minLines = minLines,
)
