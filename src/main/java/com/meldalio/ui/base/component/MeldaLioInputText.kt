/*
 * Public Compose input fields for free text, email, password and date entry, each a thin wrapper
 * that forwards its parameters by name to an input composable from the textfield, emailfield or
 * datefield packages. The wrappers change little on the way through: the email field defaults its
 * keyboard type to email, the password fields take defaults from MeldaLioInputPasswordDefaults,
 * and the date field converts its formatter set. In every wrapper the caller supplies the current
 * value and receives edits through a callback. Only one password overload holds state of its own,
 * a saved mask flag. Previews at the end render each field twice, once normal and once with
 * hasError set.
 */
package com.meldalio.ui.base.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import datefield.dateInput
import emailfield.emailInput
import icon.IconData
import textfield.passwordInput
import textfield.textInput
import java.time.LocalDate
import java.time.Year

/**
 * Date field with a non-null date, so there is always a value to show. The title, date placeholder
 * and confirm text for the picker are required, while the cancel text is optional and null by
 * default. The selectability predicates default to accepting every date and year, and the year
 * range and formatters come from MeldaLioDatePickerDefaults. A caller limiting choices to past
 * dates would pass something like isDateSelectable = { !it.isAfter(LocalDate.now()) }, which is
 * forwarded unchanged.
 */
@Composable
fun MeldaLioInputDate(
    date: LocalDate,
    label: String,
    onDateChange: (LocalDate) -> Unit,
    datePickerTitle: String,
    datePickerDatePlaceholder: String,
    datePickerConfirmButtonText: String,
    modifier: Modifier = Modifier,
    formatters: MeldaLioDateFormatters = MeldaLioDatePickerDefaults.dateFormatter(),
    supportingText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    datePickerCancelButtonText: String? = null,
    isDateSelectable: (LocalDate) -> Boolean = { true },
    isYearSelectable: (Year) -> Boolean = { true },
    displayYearFrom: Year = MeldaLioDatePickerDefaults.displayYearFrom,
    displayYearTo: Year = MeldaLioDatePickerDefaults.displayYearTo,
) {
    // The formatter is the one argument reshaped before forwarding. The MeldaLioDateFormatters set
    // is turned into the type dateInput expects through toJelloDateFormatter, and everything else
    // goes through by name.
    dateInput(
        label = label,
        date = date,
        onDateChange = onDateChange,
        datePickerTitle = datePickerTitle,
        datePickerDatePlaceholder = datePickerDatePlaceholder,
        datePickerConfirmButtonText = datePickerConfirmButtonText,
        datePickerCancelButtonText = datePickerCancelButtonText,
        modifier = modifier,
        formatter = formatters.toJelloDateFormatter(),
        supportingText = supportingText,
        hasError = hasError,
        placeholder = placeholder,
        enabled = enabled,
        isRequired = isRequired,
        isDateSelectable = isDateSelectable,
        isYearSelectable = isYearSelectable,
        displayYearFrom = displayYearFrom,
        displayYearTo = displayYearTo,
    )
}

/**
 * Plain String overload of the text field. The caller holds the text and gets each edit as a new
 * String, so cursor and selection are not visible to the caller. maxLines defaults to
 * Int.MAX_VALUE and minLines to 1, which puts no upper line limit on the field unless the caller
 * sets one.
 */
@Composable
fun MeldaLioInputText(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    prefixText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    readOnly: Boolean = false,
    @DrawableRes iconResId: Int? = null,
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
    // Arguments are passed by name one to one, so adding a parameter to the wrapper means adding
    // it here too, or it silently falls back to textInput's own default.
    textInput(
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
}

/**
 * TextFieldValue overload with the same options as the String one. TextFieldValue carries the
 * selection and composition range along with the text, so a caller can read or move the cursor,
 * for example by setting TextRange(text.length) to place it at the end after replacing the text.
 */
@Composable
fun MeldaLioInputText(
    textFieldValue: TextFieldValue,
    label: String,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    prefixText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    readOnly: Boolean = false,
    @DrawableRes iconResId: Int? = null,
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
    // Identical forwarding to the String overload except for the value and callback parameter
    // names, which pick textInput's TextFieldValue variant.
    textInput(
        textFieldValue = textFieldValue,
        label = label,
        onTextFieldValueChange = onTextFieldValueChange,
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

/**
 * Email field whose only difference from the text field in this wrapper is the default keyboard
 * options. A caller who passes their own KeyboardOptions replaces that default entirely, so
 * KeyboardType.Email is lost unless they set it in their copy too, for example
 * KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next).
 */
@Composable
fun MeldaLioInputEmail(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    prefixText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    readOnly: Boolean = false,
    @DrawableRes iconResId: Int? = null,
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
) {
    // Forwarded by name to emailInput with no checks made here; hasError is only what the caller
    // passes.
    emailInput(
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
}

@Composable
fun MeldaLioInputPassword(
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
    maskedIcon: IconData = MeldaLioInputPasswordDefaults.passwordMaskedIcon,
    notMaskedIcon: IconData = MeldaLioInputPasswordDefaults.passwordNotMaskedIcon,
    onPasswordMaskedChange: (Boolean) -> Unit = {},
    keyboardOptions: KeyboardOptions = MeldaLioInputPasswordDefaults.keyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Every mask-related argument is forwarded unchanged, so the toggle's visibility and icons are
    // decided by the caller's values.
    passwordInput(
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
        isPasswordMasked = isPasswordMasked,
        showMaskToggle = showMaskToggle,
        maskedIcon = maskedIcon,
        notMaskedIcon = notMaskedIcon,
        onPasswordMaskedChange = onPasswordMaskedChange,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
    )
}

// Keeps the masked state itself (saved across recreation) and toggles it on request.
@Composable
fun MeldaLioInputPassword(
    text: String,
    label: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    hasError: Boolean = false,
    placeholder: String? = null,
    readOnly: Boolean = false,
    iconResId: Int? = null,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    singleLine: Boolean = false,
    showMaskToggle: Boolean = true,
    maskedIcon: IconData = MeldaLioInputPasswordDefaults.passwordMaskedIcon,
    notMaskedIcon: IconData = MeldaLioInputPasswordDefaults.passwordNotMaskedIcon,
    keyboardOptions: KeyboardOptions = MeldaLioInputPasswordDefaults.keyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Starts masked, so a fresh field never shows the password before the user asks.
    // rememberSaveable keys the flag to this call's position in the composition and restores it
    // after activity recreation. A Boolean needs no custom Saver for this.
    var isPasswordMasked by rememberSaveable { mutableStateOf(true) }
    // Writing the new value into the state from the callback triggers recomposition with the
    // flipped flag, which closes the loop the stateless overload leaves to its caller. prefixText
    // is neither a parameter here nor passed on, so passwordInput's own default for it applies.
    passwordInput(
        text = text,
        label = label,
        onTextChange = onTextChange,
        modifier = modifier,
        supportingText = supportingText,
        hasError = hasError,
        placeholder = placeholder,
        readOnly = readOnly,
        iconResId = iconResId,
        enabled = enabled,
        isRequired = isRequired,
        singleLine = singleLine,
        isPasswordMasked = isPasswordMasked,
        showMaskToggle = showMaskToggle,
        maskedIcon = maskedIcon,
        notMaskedIcon = notMaskedIcon,
        onPasswordMaskedChange = { isPasswordMasked = it },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
    )
}

//region Previews
@Composable
@Preview
private fun TextPreview() {
    // Previews are wrapped so the components render inside MeldaLioComponentPreview rather than
    // bare.
    MeldaLioComponentPreview {
        // Column stacks the normal and error variants so both render in one preview frame.
        Column {
            // Baseline variant: no error, with supporting text and a placeholder.
            MeldaLioInputText(
                text = "test input",
                label = "test label",
                onTextChange = { },
                placeholder = "placeholder for future animation",
                supportingText = "supporting text",
            )
            // Same arguments as the one above plus hasError = true, so the two differ only in the
            // error state.
            MeldaLioInputText(
                text = "test input",
                label = "test label",
                onTextChange = { },
                placeholder = "placeholder for future animation",
                hasError = true,
                supportingText = "supporting text",
            )
        }
    }
}

/**
 * Email preview mirrors the text preview through MeldaLioInputEmail, so the email keyboard default
 * is used.
 */
@Composable
@Preview
private fun EmailPreview() {
    // Same preview wrapper as the text preview.
    MeldaLioComponentPreview {
        // Normal and error variants stacked vertically.
        Column {
            // Baseline email field without error.
            MeldaLioInputEmail(
                text = "test@mail.example",
                label = "test label",
                onTextChange = { },
                placeholder = "placeholder for future animation",
                supportingText = "supporting text",
            )
            // Error variant with otherwise identical arguments.
            MeldaLioInputEmail(
                text = "test@mail.example",
                label = "test label",
                onTextChange = { },
                placeholder = "placeholder for future animation",
                hasError = true,
                supportingText = "supporting text",
            )
        }
    }
}

/**
 * Password preview in the same normal and error pairing.
 */
@Composable
@Preview
private fun PasswordPreview() {
    // Same preview wrapper as the others.
    MeldaLioComponentPreview {
        // Normal and error variants stacked vertically.
        Column {
            // Naming isPasswordMasked selects the stateless overload, since only it declares that
            // parameter. With the default empty onPasswordMaskedChange, the preview stays masked
            // even if the toggle is pressed.
            MeldaLioInputPassword(
                text = "test password",
                label = "test label",
                onTextChange = { },
                placeholder = "placeholder for future animation",
                supportingText = "supporting text",
                isPasswordMasked = true,
            )
            // Error variant, also on the stateless overload and fixed to masked.
            MeldaLioInputPassword(
                text = "test password",
                label = "test label",
                onTextChange = { },
                placeholder = "placeholder for future animation",
                hasError = true,
                supportingText = "supporting text",
                isPasswordMasked = true,
            )
        }
    }
}

/**
 * Date preview supplying the three required picker strings and leaving the optional cancel text
 * null.
 */
@Composable
@Preview
private fun DatePreview() {
    // Same preview wrapper as the others.
    MeldaLioComponentPreview {
        // Normal and error variants stacked vertically.
        Column {
            // LocalDate.now() makes the shown date depend on the day the preview renders. The
            // empty onDateChange means a picked date does not change what is displayed.
            MeldaLioInputDate(
                date = LocalDate.now(),
                label = "test label",
                onDateChange = { },
                datePickerTitle = "Select Date",
                datePickerDatePlaceholder = "Enter date",
                datePickerConfirmButtonText = "Confirm",
                placeholder = "placeholder for future animation",
                supportingText = "supporting text",
            )
            // Error variant with the same date and picker strings.
            MeldaLioInputDate(
                date = LocalDate.now(),
                label = "test label",
                onDateChange = { },
                datePickerTitle = "Select Date",
                datePickerDatePlaceholder = "Enter date",
                datePickerConfirmButtonText = "Confirm",
                placeholder = "placeholder for future animation",
                hasError = true,
                supportingText = "supporting text",
            )
        }
    }
}
//endregion
