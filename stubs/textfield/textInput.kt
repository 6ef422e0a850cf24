// Stand-in for the Jello design system's text input (the maker's design-system library, not served anywhere):
// a Jello input field over a String or a TextFieldValue.
package textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun textInput(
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
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Keeps the selection while the caller's text stays what was typed, as a String field does.
    var fieldValue by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    val shown = if (fieldValue.text == text) fieldValue else TextFieldValue(text, TextRange(text.length))
    textInput(
        textFieldValue = shown,
        label = label,
        onTextFieldValueChange = {
            fieldValue = it
            if (it.text != text) onTextChange(it.text)
        },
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
}

@Composable
fun textInput(
    textFieldValue: TextFieldValue,
    label: String,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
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
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    JelloTextField(
        value = textFieldValue,
        onValueChange = onTextFieldValueChange,
        decoration = JelloFieldDecoration(
            label, supportingText, prefixText, hasError, placeholder, iconResId, isRequired, leadingIcon, trailingIcon,
        ),
        modifier = modifier,
        readOnly = readOnly,
        enabled = enabled,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        maxLines = maxLines,
        minLines = minLines,
    )
}
