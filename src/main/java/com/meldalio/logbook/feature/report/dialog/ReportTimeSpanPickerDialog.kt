/*
 * Renders a dialog of report time spans as radio rows (two weeks, three months, custom) while the
 * state says it is visible. The row equal to the selected span is marked checked. Tapping a row
 * hands that span to onTimeSpanSelected, and Cancel or an outside dismissal calls onDismiss. The
 * logbook adapter fills this state from the view model and turns the tapped span's type into the
 * matching Action.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.ReportTimeSpan.Custom
import com.meldalio.logbook.feature.report.ReportTimeSpan.LogbookTimeSpanLimits
import com.meldalio.logbook.feature.report.ReportTimeSpan.ThreeMonths
import com.meldalio.logbook.feature.report.ReportTimeSpan.TwoWeeks
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioDialog
import com.meldalio.ui.base.component.MeldaLioListItemRadioButton
import com.meldalio.ui.base.component.MeldaLioText
import java.time.LocalDate

@Composable
fun ReportTimeSpanPickerDialog(
    state: ReportTimeSpanPickerDialogState
) {
    if (state.isVisible) {
        MeldaLioDialog(
            onDismissRequest = state.onDismiss,
            title = {
                MeldaLioText(text = stringResource(R.string.reports_time_span_picker_title))
            },
            content = {
                Column {
                    // The options are rebuilt from currentDate on every composition. The Custom
                    // entry is built from the currently selected span's from and until bounds.
                    val timeSpans = listOf(
                        TwoWeeks(state.currentDate, LogbookTimeSpanLimits),
                        ThreeMonths(state.currentDate),
                        Custom(
                            state.currentDate,
                            LogbookTimeSpanLimits,
                            state.selectedTimeSpan.from,
                            state.selectedTimeSpan.until
                        )
                    )

                    // A row is checked when its span equals selectedTimeSpan by ==, so the check
                    // follows the span type's equality. The test tag embeds the row's string
                    // resource id, which gives each row its own tag in UI tests.
                    timeSpans.forEach { timeSpan ->
                        MeldaLioListItemRadioButton(
                            selected = timeSpan == state.selectedTimeSpan,
                            onCheckedChange = { state.onTimeSpanSelected(timeSpan) },
                            content = {
                                MeldaLioText(
                                    text = stringResource(timeSpan.stringRes),
                                    modifier = Modifier.testTag("test-tag-meldalio-logbook-reports-time-span-picker-item-text-${timeSpan.stringRes}"),
                                    style = MeldaLioTheme.typography.bodyLarge
                                )
                            }
                        )
                    }
                }
            },
            footer = {
                MeldaLioButton(
                    text = stringResource(id = R.string.cancel),
                    onClick = state.onDismiss
                )
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // A fixed date keeps the preview's spans the same from run to run.
    val date = LocalDate.of(2025, 1, 1)
    MeldaLioTheme {
        val timeSpan = TwoWeeks(date, LogbookTimeSpanLimits)
        ReportTimeSpanPickerDialog(
            ReportTimeSpanPickerDialogState(
                currentDate = date,
                isVisible = true,
                selectedTimeSpan = timeSpan,
                onTimeSpanSelected = { /*ignore*/ },
                onDismiss = { /*ignore*/ }
            )
        )
    }
}

/**
 * Only the tapped span's type is inspected, and the span object itself is not forwarded. Picking
 * Custom sends PickCustomTimeSpan.WithPreviousDates, which carries none of that entry's dates. The
 * when is used as an argument and has no else branch, so every span subtype needs its own branch
 * here for this to compile. Dismissal sends ShowTimeSpanPicker(false).
 */
fun LogbookReportViewModel.State.toTimeSpanPickerDialogParam(
    action: (LogbookReportViewModel.Action) -> Unit
): ReportTimeSpanPickerDialogState {
    return ReportTimeSpanPickerDialogState(
        currentDate = currentDate,
        isVisible = timeSpanPickerVisible,
        selectedTimeSpan = timeSpan,
        onTimeSpanSelected = { timeSpan ->
            action(
                when (timeSpan) {
                    is TwoWeeks -> LogbookReportViewModel.Action.PickTwoWeeksTimeSpan
                    is ThreeMonths -> LogbookReportViewModel.Action.PickThreeMonthsTimeSpan
                    is Custom -> LogbookReportViewModel.Action.PickCustomTimeSpan.WithPreviousDates
                }
            )
        },
        onDismiss = { action(LogbookReportViewModel.Action.ShowTimeSpanPicker(false)) }
    )
}
