/*
 * Draws the filter sheet of the query-modified-since screen from the view model's State, and sends
 * every edit back as an Action. Each value row asks for a FilterDialog. When activeFilterDialog is
 * set, the matching private dialog is drawn after the column. A pick sends the value action first
 * and then HideFilterDialog. The modified-since timestamp is shown in the system zone, with its
 * date and time edited separately. Each of those dialogs replaces only its own part and keeps the
 * other.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.meldalio.logbook.feature.dawntestsection.SourceFilterTypeOptions
import com.meldalio.logbook.feature.dawntestsection.SourceTypeOptions
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatDateOnly
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatTimeOnly
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.FilterDialog
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioText
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * The filter sheet of the query-modified-since screen (written from its caller, QueryModifiedSinceView, and the view
 * model's filter actions): it shows the draft filter under the section labels; tapping a value opens the matching
 * [FilterDialog], whose choice edits the draft; Reset restores the default filter and Save makes the draft the filter.
 */
@Composable
internal fun QueryModifiedSinceFilterContent(
    state: State,
    actions: (Action) -> Unit,
) {
    // Everything shown and edited here comes from the draft, not from the saved filter, until Save
    // is tapped.
    val draft = state.filterDraft
    // The conversion to the system zone means the date and time rows show local wall-clock parts.
    // Both dialogs below start from this same value.
    val modifiedSince = draft.modifiedSince.toInstant().atZone(ZoneId.systemDefault())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
    ) {
        // Tapping the summary shows or hides the extra condition text below it.
        MeldaLioText(
            text = draft.requiredSummary(),
            style = MeldaLioTheme.typography.bodySmall,
            modifier = Modifier.clickable { actions(Action.ToggleFilterInfo) },
        )
        if (state.isFilterInfoExpanded) {
            MeldaLioText(text = draft.eitherConditionSummary(), style = MeldaLioTheme.typography.bodySmall)
        }
        dataTypeLabel()
        FilterValue(draft.dataType.formatName()) { actions(Action.ShowFilterDialog(FilterDialog.DataTypePicker)) }
        modifiedSinceDateLabel()
        FilterValue(modifiedSince.formatDateOnly()) { actions(Action.ShowFilterDialog(FilterDialog.DatePicker)) }
        modifiedSinceTimeLabel()
        FilterValue(modifiedSince.formatTimeOnly()) { actions(Action.ShowFilterDialog(FilterDialog.TimePicker)) }
        changeIndexLabel()
        FilterValue(draft.changeIndexGreaterThan.value.toString()) {
            actions(Action.ShowFilterDialog(FilterDialog.ChangeIndexInput))
        }
        sourceFilterLabel()
        // A type missing from SourceFilterTypeOptions falls back to its formatted name instead of
        // showing nothing.
        FilterValue(SourceFilterTypeOptions[draft.sourceFilterType] ?: draft.sourceFilterType.formatName()) {
            actions(Action.ShowFilterDialog(FilterDialog.SourceFilterTypePicker))
        }
        sourceLabel()
        FilterValue(draft.sourceFilterSource.format()) { actions(Action.ShowFilterDialog(FilterDialog.SourceTypePicker)) }
        instanceLabel()
        // A null instance is shown as a dash.
        FilterValue(draft.sourceFilterInstance ?: "-") { actions(Action.ShowFilterDialog(FilterDialog.SourceInstanceInput)) }
        Row(horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall)) {
            MeldaLioButton(text = "Reset", onClick = { actions(Action.ResetFilter) }, variant = MeldaLioButtonVariant.Tertiary)
            MeldaLioButton(text = "Save", onClick = { actions(Action.SaveFilter) })
        }
    }

    // Every dialog shares this dismiss. Pickers and OK buttons call it right after handing on
    // their value, so each choice sends two actions.
    val dismiss = { actions(Action.HideFilterDialog) }
    // When no dialog is active, the null branch draws nothing.
    when (state.activeFilterDialog) {
        // associateWith keeps the order of availableDataTypes, so the list shows the types in that
        // order.
        FilterDialog.DataTypePicker -> PickerDialog(
            options = state.availableDataTypes.associateWith { it.formatName() },
            onPicked = { actions(Action.SelectDataType(it)) },
            onDismiss = dismiss,
        )

        FilterDialog.SourceFilterTypePicker -> PickerDialog(
            options = SourceFilterTypeOptions,
            onPicked = { actions(Action.SetSourceFilterType(it)) },
            onDismiss = dismiss,
        )

        FilterDialog.SourceTypePicker -> PickerDialog(
            options = SourceTypeOptions,
            onPicked = { actions(Action.SetSourceFilterSource(it)) },
            onDismiss = dismiss,
        )

        // The picker works in UTC-midnight milliseconds, so the local date is moved to UTC start
        // of day first. For example, at UTC+2 a local time of 01:00 is still the previous day in
        // UTC. Taking the local date first keeps the picker on the day shown in the row. The
        // picked date then replaces only the date of the zoned value, which keeps the local time.
        FilterDialog.DatePicker -> DateDialog(
            initialUtcMillis = modifiedSince.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            onPicked = { utcMillis ->
                val date = Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate()
                actions(Action.SetModifiedSince(modifiedSince.with(date).toTimestamp()))
            },
            onDismiss = dismiss,
        )

        // The new time replaces the whole local time. Seconds and fractions of the old value
        // become zero, because the dialog builds it from hour and minute.
        FilterDialog.TimePicker -> TimeDialog(
            initial = modifiedSince.toLocalTime(),
            onPicked = { time -> actions(Action.SetModifiedSince(modifiedSince.with(time).toTimestamp())) },
            onDismiss = dismiss,
        )

        // Text that is not a Long, including empty text, sends no action. The dialog still closes,
        // so the old index stays. Negative numbers are accepted.
        FilterDialog.ChangeIndexInput -> InputDialog(
            initial = draft.changeIndexGreaterThan.value.toString(),
            keyboardType = KeyboardType.Number,
            onEntered = { text -> text.toLongOrNull()?.let { actions(Action.SetChangeIndexGreaterThan(ChangeIndex(it))) } },
            onDismiss = dismiss,
        )

        // An empty field is sent as an empty string, not as null. A null instance opens the field
        // empty.
        FilterDialog.SourceInstanceInput -> InputDialog(
            initial = draft.sourceFilterInstance.orEmpty(),
            keyboardType = KeyboardType.Text,
            onEntered = { text -> actions(Action.SetSourceFilterInstance(text)) },
            onDismiss = dismiss,
        )

        null -> Unit
    }
}

/**
 * The clickable modifier comes before the padding, so the padding is part of the touch area.
 */
@Composable
private fun FilterValue(text: String, onClick: () -> Unit) {
    MeldaLioText(
        text = text,
        style = MeldaLioTheme.typography.body,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = MeldaLioTheme.dimens.spacingTiny),
    )
}

/** A list of the options' labels; a pick hands on its key and closes the dialog. */
@Composable
private fun <T> PickerDialog(options: Map<T, String>, onPicked: (T) -> Unit, onDismiss: () -> Unit) {
    // There is no confirm button, because tapping a row is the confirmation.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { MeldaLioButton(text = "Cancel", onClick = onDismiss, variant = MeldaLioButtonVariant.Borderless) },
        text = {
            LazyColumn {
                // Rows follow the map's iteration order.
                items(options.entries.toList()) { (key, label) ->
                    MeldaLioText(
                        text = label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // onPicked runs first, so the value action arrives before the hide
                                // action.
                                onPicked(key)
                                onDismiss()
                            }
                            .padding(vertical = MeldaLioTheme.dimens.spacingSmall),
                    )
                }
            }
        },
    )
}

/**
 * OK hands on the selected millis only when a date is selected; with no selection it just closes
 * the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateDialog(initialUtcMillis: Long, onPicked: (Long) -> Unit, onDismiss: () -> Unit) {
    // The picker state is remembered, so initialUtcMillis is used only when the dialog enters
    // composition.
    val pickerState = rememberDatePickerState(initialSelectedDateMillis = initialUtcMillis)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            MeldaLioButton(text = "OK", onClick = {
                pickerState.selectedDateMillis?.let(onPicked)
                onDismiss()
            })
        },
        dismissButton = { MeldaLioButton(text = "Cancel", onClick = onDismiss, variant = MeldaLioButtonVariant.Borderless) },
        text = { DatePicker(state = pickerState) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimeDialog(initial: LocalTime, onPicked: (LocalTime) -> Unit, onDismiss: () -> Unit) {
    // The picker always uses a 24-hour clock, whatever the device setting.
    val pickerState = rememberTimePickerState(initialHour = initial.hour, initialMinute = initial.minute, is24Hour = true)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            MeldaLioButton(text = "OK", onClick = {
                onPicked(LocalTime.of(pickerState.hour, pickerState.minute))
                onDismiss()
            })
        },
        dismissButton = { MeldaLioButton(text = "Cancel", onClick = onDismiss, variant = MeldaLioButtonVariant.Borderless) },
        text = { TimePicker(state = pickerState) },
    )
}

@Composable
private fun InputDialog(initial: String, keyboardType: KeyboardType, onEntered: (String) -> Unit, onDismiss: () -> Unit) {
    // Remembered text is seeded from initial once and then follows typing. A later change to
    // initial does not overwrite it while the dialog stays shown.
    var text by remember { mutableStateOf(initial) }
    // OK always closes after onEntered, whether or not the caller used the text.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            MeldaLioButton(text = "OK", onClick = {
                onEntered(text)
                onDismiss()
            })
        },
        dismissButton = { MeldaLioButton(text = "Cancel", onClick = onDismiss, variant = MeldaLioButtonVariant.Borderless) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            )
        },
    )
}
