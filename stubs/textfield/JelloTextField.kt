// Stand-in for the Jello design system's input field (the maker's design-system library, not served anywhere):
// Material3's OutlinedTextField with the label (marked * when required), the supporting text below, an error state,
// an optional prefix, and a leading drawable icon when one is given.
package textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import tagging.withTags

internal class JelloFieldDecoration(
    val label: String,
    val supportingText: String?,
    val prefixText: String?,
    val hasError: Boolean,
    val placeholder: String?,
    val iconResId: Int?,
    val isRequired: Boolean,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
) {
    val labelContent: @Composable () -> Unit = { Text(if (isRequired) "$label *" else label) }
    val placeholderContent: @Composable (() -> Unit)? = placeholder?.let { { Text(it) } }
    val prefixContent: @Composable (() -> Unit)? = prefixText?.let { { Text(it) } }
    val supportingContent: @Composable (() -> Unit)? = supportingText?.let { { Text(it) } }
    val leadingContent: @Composable (() -> Unit)? = leadingIcon
        ?: iconResId?.let { { Icon(painterResource(it), contentDescription = null) } }
}

@Composable
internal fun JelloTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    decoration: JelloFieldDecoration,
    modifier: Modifier,
    readOnly: Boolean,
    enabled: Boolean,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    maxLines: Int,
    minLines: Int,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.withTags(testTag = "test-tag-jello-input", cid = "cid-jello-input"),
        enabled = enabled,
        readOnly = readOnly,
        label = decoration.labelContent,
        placeholder = decoration.placeholderContent,
        leadingIcon = decoration.leadingContent,
        trailingIcon = decoration.trailingIcon,
        prefix = decoration.prefixContent,
        supportingText = decoration.supportingContent,
        isError = decoration.hasError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        minLines = minLines,
    )
}
