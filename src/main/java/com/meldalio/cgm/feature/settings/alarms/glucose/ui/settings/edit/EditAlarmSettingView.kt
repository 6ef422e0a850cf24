/*
 * Renders one editable glucose alarm setting. It shows a header with an optional toggle and, only
 * while the setting is enabled, a decimal text field with the input value, its unit and any
 * validation message. Each edit is kept in local state, so the cursor position survives
 * recomposition, and is passed to onAlarmInputChanged. The caller is expected to return the
 * updated value through state.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioText

/**
 * The state alone decides whether the field appears and whether it shows an error; both callbacks
 * default to no-ops, so previews can leave them out.
 */
@Suppress("MagicNumber")
@Composable
public fun EditAlarmSettingView(
    state: EditAlarmSettingUiState,
    title: String,
    inputLabel: String,
    color: Color,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Done,
    onDisplayToggleChanged: (Boolean) -> Unit = {},
    onAlarmInputChanged: (String) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MeldaLioTheme.dimens.spacingLarge,
                vertical = MeldaLioTheme.dimens.spacingLarge,
            ),
    ) {
        // The header is always shown and gets the same enabled flag as the field below, while
        // displayToggle decides whether the switch is offered at all.
        EditAlarmSettingHeader(
            alarmSettingTitle = title,
            enabled = state.enabled,
            color = color,
            displayToggle = state.displayToggle,
            onToggleChanged = onDisplayToggleChanged,
        )

        // While the setting is disabled the field leaves composition and its remembered text and
        // selection are discarded, so re-enabling starts again from state.inputValue.
        if (state.enabled) {
            // Text and selection are held locally; the selection starts at the end of the input.
            var textFieldValue by remember(state.inputValue) { mutableStateOf(state.inputValue) }
            // The local text is keyed on state.inputValue and is replaced whenever the state value
            // changes. The selection has no key, so it keeps its last range across such changes
            // and starts at the end only on first composition; for "5.5" that is TextRange(3, 3).
            var textFieldSelection by remember { mutableStateOf(TextRange(state.inputValue.length, state.inputValue.length)) }
            // The TextFieldValue is rebuilt on every recomposition from the two local values,
            // which is why the change handler stores the selection as well as the text.
            MeldaLioInputText(
                textFieldValue = TextFieldValue(text = textFieldValue, selection = textFieldSelection),
                label = inputLabel,
                onTextFieldValueChange = {
                    textFieldValue = it.text
                    textFieldSelection = it.selection
                    onAlarmInputChanged(it.text)
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = imeAction,
                ),
                hasError = state.validationErrorMessage != null,
                supportingText = state.validationErrorMessage,
                trailingIcon = {
                    Row {
                        // The unit sits in the trailing slot, and its test tag lets UI tests find
                        // it separately from the input.
                        MeldaLioText(
                            text = state.inputUnit,
                            modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-edit-setting-view-input-unit"),
                            color = MeldaLioTheme.colors.textSecondary,
                            style = MeldaLioTheme.typography.label,
                        )
                        // The spacer keeps the unit text away from the field's end edge.
                        Spacer(modifier = Modifier.width(MeldaLioTheme.dimens.spacingLarge))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-alarm-profile-edit-setting-view-input-text"),
            )
        }
    }
}

/**
 * Draws the view once per provider case inside the theme, using the default no-op callbacks, so
 * typing changes only local preview state.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(EditAlarmSettingViewPreviewParameterProvider::class) data: EditAlarmSettingViewPreviewParameterProvider.PreviewData,
) {
    MeldaLioTheme(true) {
        EditAlarmSettingView(
            data.state,
            data.title,
            data.inputLabel,
            data.color,
        )
    }
}
