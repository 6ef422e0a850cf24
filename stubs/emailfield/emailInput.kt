// Stand-in for the Jello design system's e-mail input (the maker's design-system library, not served anywhere):
// a Jello text input; the caller's keyboard options ask for the e-mail keyboard.
package emailfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import textfield.textInput

@Composable
fun emailInput(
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
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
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
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    maxLines = maxLines,
    minLines = minLines,
)
