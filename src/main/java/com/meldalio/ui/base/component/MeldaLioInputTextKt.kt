/*
 * Gives the app's own names to a family of input-field composables (date, email, password and
 * plain text) by forwarding each caller's arguments to the matching component from the imported
 * libraries, along with defaults chosen here. Values flow one way: the caller holds the current
 * value and passes it in, and the field reports edits through a callback that the caller must
 * store and pass back on the next composition. None of the wrappers keeps the entered value
 * itself. The second password overload is the only one with local state, a saveable visibility
 * flag. Every public wrapper here defaults enabled to false, so a caller wanting enabled = true
 * must pass it explicitly.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.compat.PasswordInput
import app.graphics.Icon
import app.icons.DateInput
import app.ui.EmailInput
import app.util3.TextFieldInput
import app.util3.TextInput
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import java.time.LocalDate
import java.time.Year

/**
 * Private preview for the date field that calls MeldaLioComponentPreview with an empty content
 * lambda, so MeldaLioInputDate is never called inside it and no date field is placed in it.
 */
@Composable
private fun DatePreview() = MeldaLioComponentPreview {}

/**
 * Private preview for the email field with the same empty content lambda, so MeldaLioInputEmail is
 * never called inside it.
 */
@Composable
private fun EmailPreview() = MeldaLioComponentPreview {}

/**
 * Private preview for the password field with the same empty content lambda, so neither password
 * overload is called inside it.
 */
@Composable
private fun PasswordPreview() = MeldaLioComponentPreview {}

/**
 * Private preview for the text field with the same empty content lambda, so neither
 * MeldaLioInputText overload is called inside it.
 */
@Composable
private fun TextPreview() = MeldaLioComponentPreview {}

/**
 * Date field. date may be null, but onDateChange only ever receives a non-null LocalDate.
 * isSelectableDate and isSelectableYear default to accepting every value. The years offered come
 * from displayYearFrom and displayYearTo, which default to MeldaLioDatePickerDefaults.
 */
@Composable
fun MeldaLioInputDate(
    date: LocalDate?,
    label: String,
    onDateChange: (LocalDate) -> Unit,
    datePickerTitle: String,
    datePickerDatePlaceholder: String,
    datePickerConfirmButtonText: String,
    modifier: Modifier = Modifier,
    formatters: MeldaLioDateFormatters = MeldaLioDatePickerDefaults.dateFormatter(),
    supportingText: String? = null,
    enabled: Boolean = false,
    datePickerConfirmButtonEnabled: String? = null,
    isError: Boolean = false,
    isSecondary: Boolean = false,
    datePickerCancelButtonText: String? = null,
    isSelectableDate: (LocalDate) -> Boolean = { true },
    isSelectableYear: (Year) -> Boolean = { true },
    displayYearFrom: Year = MeldaLioDatePickerDefaults.displayYearFrom,
    displayYearTo: Year = MeldaLioDatePickerDefaults.displayYearTo,
) {
    // formatters is converted with toJelloDateFormatter because DateInput takes a dateFormatter of
    // that converted form rather than MeldaLioDateFormatters.
    DateInput(
        date = date,
        label = label,
        onDateChange = onDateChange,
        datePickerTitle = datePickerTitle,
        datePickerDatePlaceholder = datePickerDatePlaceholder,
        datePickerConfirmButtonText = datePickerConfirmButtonText,
        datePickerCancelButtonText = datePickerCancelButtonText,
        modifier = modifier,
        dateFormatter = formatters.toJelloDateFormatter(),
        supportingText = supportingText,
        enabled = enabled,
        datePickerConfirmButtonEnabled = datePickerConfirmButtonEnabled,
        isError = isError,
        isSecondary = isSecondary,
        isSelectableDate = isSelectableDate,
        isSelectableYear = isSelectableYear,
        displayYearFrom = displayYearFrom,
        displayYearTo = displayYearTo,
        null,
    )
}

/**
 * Email field that differs from the String MeldaLioInputText only in its keyboardOptions default.
 * That default is a copy of KeyboardOptions.Default with keyboardType set to Email. A caller that
 * passes its own keyboardOptions replaces the whole object, so it must set KeyboardType.Email
 * itself to keep the email keyboard.
 */
@Composable
fun MeldaLioInputEmail(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = false,
    leadingIcon: String? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    hasFocus: Boolean = true,
    isFocused: Boolean = false,
    isHovered: Boolean = false,
    leadingIconContent: (@Composable () -> Unit)? = null,
    trailingIconContent: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) = EmailInput(
    text = text,
    label = label,
    onTextChange = onTextChange,
    modifier = modifier,
    placeholder = placeholder,
    supportingText = supportingText,
    enabled = enabled,
    leadingIcon = leadingIcon,
    isError = isError,
    maxLength = maxLength,
    hasFocus = hasFocus,
    isFocused = isFocused,
    isHovered = isHovered,
    leadingIconContent = leadingIconContent,
    trailingIconContent = trailingIconContent,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    maxLines = maxLines,
    minLines = minLines,
    null,
)

/**
 * Password field whose visibility the caller controls. Keyboard options come from
 * MeldaLioInputPasswordDefaults unless replaced.
 */
@Composable
fun MeldaLioInputPassword(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = false,
    leadingIcon: String? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    hasFocus: Boolean = true,
    isFocused: Boolean = false,
    isHovered: Boolean = false,
    isPasswordVisible: Boolean = false,
    showPasswordToggle: Boolean = true,
    passwordMaskedIcon: Icon = MeldaLioInputPasswordDefaults.passwordMaskedIcon,
    passwordNotMaskedIcon: Icon = MeldaLioInputPasswordDefaults.passwordNotMaskedIcon,
    onPasswordVisibleChange: (Boolean) -> Unit = {},
    keyboardOptions: KeyboardOptions = MeldaLioInputPasswordDefaults.keyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // isPasswordVisible and onPasswordVisibleChange are passed straight through and nothing in
    // this overload stores the flag, so the caller owns visibility and must write the callback's
    // value back into isPasswordVisible. For example, a caller that passes false and keeps the
    // default empty callback sees the toggle report true on a tap, but that value is thrown away
    // and the next composition passes false again.
    PasswordInput(
        text = text,
        label = label,
        onTextChange = onTextChange,
        modifier = modifier,
        placeholder = placeholder,
        supportingText = supportingText,
        enabled = enabled,
        leadingIcon = leadingIcon,
        isError = isError,
        maxLength = maxLength,
        hasFocus = hasFocus,
        isFocused = isFocused,
        isHovered = isHovered,
        isPasswordVisible = isPasswordVisible,
        showPasswordToggle = showPasswordToggle,
        passwordMaskedIcon = passwordMaskedIcon,
        passwordNotMaskedIcon = passwordNotMaskedIcon,
        onPasswordVisibleChange = onPasswordVisibleChange,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * String text field that forwards every argument unchanged to TextInput and adds no defaults
 * beyond those in its signature. The caller owns text and receives each edit as a whole new String
 * through onTextChange. Cursor position and selection are not part of that value, so a caller that
 * must set or read them should use the TextFieldValue overload instead. maxLines defaults to
 * Int.MAX_VALUE and minLines to 1, so the field starts one line high and sets no upper line limit
 * of its own. The email wrapper takes this same parameter list with only a different
 * keyboardOptions default. A call resolves to this overload when it passes text and onTextChange.
 */
@Composable
fun MeldaLioInputText(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = false,
    leadingIcon: String? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    hasFocus: Boolean = true,
    isFocused: Boolean = false,
    isHovered: Boolean = false,
    leadingIconContent: (@Composable () -> Unit)? = null,
    trailingIconContent: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) = TextInput(
    text = text,
    label = label,
    onTextChange = onTextChange,
    modifier = modifier,
    placeholder = placeholder,
    supportingText = supportingText,
    enabled = enabled,
    leadingIcon = leadingIcon,
    isError = isError,
    maxLength = maxLength,
    hasFocus = hasFocus,
    isFocused = isFocused,
    isHovered = isHovered,
    leadingIconContent = leadingIconContent,
    trailingIconContent = trailingIconContent,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    maxLines = maxLines,
    minLines = minLines,
)

/**
 * TextFieldValue variant that forwards to TextFieldInput. The value carries the text together with
 * its selection and composition ranges, and onTextFieldValueChange receives the whole updated
 * value. The caller must store that entire object, not just its text: rebuilding a TextFieldValue
 * from the text alone would drop the cursor and selection the user has just set. A call selects
 * this overload by passing textFieldValue and onTextFieldValueChange in place of text and
 * onTextChange, which is how the two same-named functions are told apart.
 */
@Composable
fun MeldaLioInputText(
    textFieldValue: TextFieldValue,
    label: String,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = false,
    leadingIcon: String? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    hasFocus: Boolean = true,
    isFocused: Boolean = false,
    isHovered: Boolean = false,
    leadingIconContent: (@Composable () -> Unit)? = null,
    trailingIconContent: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) = TextFieldInput(
    textFieldValue = textFieldValue,
    label = label,
    onTextFieldValueChange = onTextFieldValueChange,
    modifier = modifier,
    placeholder = placeholder,
    supportingText = supportingText,
    enabled = enabled,
    leadingIcon = leadingIcon,
    isError = isError,
    maxLength = maxLength,
    hasFocus = hasFocus,
    isFocused = isFocused,
    isHovered = isHovered,
    leadingIconContent = leadingIconContent,
    trailingIconContent = trailingIconContent,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    maxLines = maxLines,
    minLines = minLines,
    null,
)

/**
 * Unlike the overload above, this one takes no supportingText, isPasswordVisible or
 * onPasswordVisibleChange. A call that passes any of those can only resolve to the other overload.
 * Visibility starts as false, so the password is masked until the user toggles it.
 */
@Composable
fun MeldaLioInputPassword(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = false,
    leadingIcon: String? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    hasFocus: Boolean = true,
    isFocused: Boolean = false,
    isHovered: Boolean = false,
    showPasswordToggle: Boolean = true,
    passwordMaskedIcon: Icon = MeldaLioInputPasswordDefaults.passwordMaskedIcon,
    passwordNotMaskedIcon: Icon = MeldaLioInputPasswordDefaults.passwordNotMaskedIcon,
    keyboardOptions: KeyboardOptions = MeldaLioInputPasswordDefaults.keyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Visibility toggle state is kept internally and survives configuration changes.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // The lambda writes the toggle result back into the local state. Without it, passwordVisible
    // would keep its initial false no matter what the toggle reports.
    PasswordInput(
        text = text,
        label = label,
        onTextChange = onTextChange,
        modifier = modifier,
        placeholder = placeholder,
        enabled = enabled,
        leadingIcon = leadingIcon,
        isError = isError,
        maxLength = maxLength,
        hasFocus = hasFocus,
        isFocused = isFocused,
        isHovered = isHovered,
        isPasswordVisible = passwordVisible,
        showPasswordToggle = showPasswordToggle,
        passwordMaskedIcon = passwordMaskedIcon,
        passwordNotMaskedIcon = passwordNotMaskedIcon,
        onPasswordVisibleChange = { passwordVisible = it },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
    )
}
