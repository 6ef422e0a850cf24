/*
 * Shows a dialog listing the logbook report formats on offer and turns the user's taps into
 * LogbookReportViewModel actions. The State mapper builds a LogbookReportFormatPickerDialogState
 * from formatPickerVisible, formatDialogOptions and format, wrapping the action callback into the
 * dismiss and select lambdas. The composable reads only that state object and keeps no state of
 * its own. Each row's selection comes from comparing its format with selectedFormat, and tapping a
 * row only calls onFormatSelected. The radio mark therefore moves only when a new state with a
 * different selectedFormat is passed in.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioDialog
import com.meldalio.ui.base.component.MeldaLioListItemRadioButton
import com.meldalio.ui.base.component.MeldaLioText

/**
 * The logbook report's format picker (written from its callers, as the CGM format picker): one
 * radio row per offered format, Cancel dismisses; it is composed only while visible.
 */
@Composable
fun LogbookReportFormatPickerDialog(state: LogbookReportFormatPickerDialogState) {
    if (state.isVisible) {
        // The dialog's own dismiss request and the Cancel footer button both call the same
        // onDismiss.
        MeldaLioDialog(
            onDismissRequest = state.onDismiss,
            title = { renderChooseFormat() },
            footer = {
                MeldaLioButton(
                    text = stringResource(R.string.cancel),
                    onClick = state.onDismiss,
                )
            },
        ) { _ ->
            Column {
                // Rows keep the order of options. If selectedFormat matches none of them, no radio
                // button shows as selected.
                state.options.forEach { format ->
                    MeldaLioListItemRadioButton(
                        selected = format == state.selectedFormat,
                        onCheckedChange = { state.onFormatSelected(format) },
                        content = {
                            MeldaLioText(
                                text = stringResource(format.stringRes),
                                style = MeldaLioTheme.typography.bodyLarge,
                                modifier = Modifier.testTag("test-tag-meldalio-logbook-reports-format-picker-item-text-${format.stringRes}"),
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Visibility comes from formatPickerVisible; dismissing sends ShowFormatPicker(false) and picking
 * sends PickFormat, as the CGM mapping does.
 */
fun LogbookReportViewModel.State.toFormatPickerDialogState(
    action: (LogbookReportViewModel.Action) -> Unit
): LogbookReportFormatPickerDialogState = LogbookReportFormatPickerDialogState(
    isVisible = formatPickerVisible,
    options = formatDialogOptions,
    selectedFormat = format,
    onDismiss = { action(LogbookReportViewModel.Action.ShowFormatPicker(false)) },
    onFormatSelected = { action(LogbookReportViewModel.Action.PickFormat(it)) },
)

/**
 * This is also a standalone preview and serves as the dialog title, showing the choose-format
 * string.
 */
@Preview
@Composable
private fun renderChooseFormat() {
    MeldaLioText(stringResource(R.string.reportChooseFormat))
}
