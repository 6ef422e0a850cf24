/*
 * Shows a date picker for choosing one end of a custom report time span, for both the CGM and
 * logbook report screens. CustomTimeSpanPickerDialog reads the picker type from the dialog state.
 * For From or Until it opens ReportDatePicker with that end's current date and an upper bound
 * taken from the span's limits and the current date. ReportDatePicker swaps in a configuration
 * whose locale has Serbian moved to Latin script, so the picker, its date text and month names
 * share one locale. The two extension functions build the dialog state from each view model's
 * state, sending a picked date as a PickCustomTimeSpan action and a dismissal as a request to set
 * the picker type to None.
 */
package com.meldalio.logbook.feature.report.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.forceltr.withLatinScriptForSerbian
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel
import com.meldalio.logbook.feature.report.plus
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.preview.MeldaLioPreviews
import dateformat.DateFormats
import jello.JelloButton
import jello.JelloButtonVariant
import datepicker.BasicDatePicker
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun CustomTimeSpanPickerDialog(state: CustomTimeSpanPickerDialogState) {
    // Any type other than From or Until renders nothing, so the dismissal action that sets the
    // type to None is what closes the dialog.
    if (state.type == CustomTimeSpanPickerType.From) {
        // Each end gets its own upper bound from the time span limits, given the current date, and
        // picking reports only that end through its own callback.
        ReportDatePicker(
            initialSelection = state.currentTimeSpan.from,
            latestSelectableDate = state.currentTimeSpan.timeSpanLimits.maximumFromLocalDate(state.currentDate),
            onDateSelected = { date -> state.onCustomFromSelected(date) },
            onDismiss = state.onDismiss,
        )
    } else if (state.type == CustomTimeSpanPickerType.Until) {
        ReportDatePicker(
            initialSelection = state.currentTimeSpan.until,
            latestSelectableDate = state.currentTimeSpan.timeSpanLimits.maximumUntilLocalDate(state.currentDate),
            onDateSelected = { date -> state.onCustomUntilSelected(date) },
            onDismiss = state.onDismiss,
        )
    }
}

@SuppressLint("AppBundleLocaleChanges")
@Composable
fun ReportDatePicker(
    initialSelection: LocalDate,
    latestSelectableDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Index 0 is the configuration's highest-priority locale, which drives the script adjustment
    // below.
    val currentConfiguration = LocalConfiguration.current
    val currentLocale = currentConfiguration.locales[0]

    // Serbian locales are switched to Latin script for the picker and the date format
    val dateFormatLocale = currentLocale.withLatinScriptForSerbian()

    // The copy constructor keeps the ambient configuration untouched, and remember reuses the copy
    // until either the configuration or the adjusted locale changes.
    val configuration = remember(currentConfiguration, dateFormatLocale) {
        val cfg = Configuration(currentConfiguration)
        cfg.setLocale(dateFormatLocale)
        cfg
    }

    // The medium-style formatter is rebuilt only when the adjusted locale changes, and the
    // remembered lambda below depends on it, so that lambda is recreated at the same time.
    val formatter = remember(dateFormatLocale) {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(dateFormatLocale)
    }
    val monthFormatter = DateFormats.rememberMonthFormatter(dateFormatLocale)

    // Everything inside reads the adjusted configuration through LocalConfiguration instead of the
    // device one.
    CompositionLocalProvider(LocalConfiguration provides configuration) {
        MeldaLioTheme(MeldaLioDesignSystem.OneDs) {
            // The confirm slot receives the picker's current selection, which may be null.
            BasicDatePicker(
                stringResource(R.string.selectDate),
                "",
                onDismiss,
                { date: LocalDate? ->
                    JelloButton(
                        stringResource(R.string.ok),
                        {
                            // OK does nothing while no date is selected. With a date it reports
                            // the date first and only then dismisses, so the view model gets the
                            // new end before the picker type is reset to None.
                            if (date != null) {
                                onDateSelected(date)
                                onDismiss()
                            }
                        },
                        Modifier.testTag("test-tag-meldalio-logbook-report-custom-time-span-picker-ok-button"),
                        variant = JelloButtonVariant.Borderless,
                    )
                },
                null,
                {
                    // Cancel only dismisses and reports no date, so the time span stays as it was.
                    JelloButton(
                        stringResource(R.string.cancel),
                        onDismiss,
                        Modifier.testTag("test-tag-meldalio-logbook-report-custom-time-span-picker-cancel-button"),
                        variant = JelloButtonVariant.Borderless,
                    )
                },
                initialSelection,
                remember(formatter) {
                    { date: LocalDate ->
                        formatter.format(date)
                    }
                },
                monthFormatter,
                remember(latestSelectableDate) {
                    { date: LocalDate ->
                        // Earliest selectable date is 1900-01-01 plus the minimum CGM time span
                        val firstPossibleDate = LocalDate.of(1900, 1, 1)
                        // Both bounds are inclusive: the earliest date itself and
                        // latestSelectableDate can both be picked. The year filter below caps only
                        // the upper end, so early years still appear, but their days before the
                        // lower bound are rejected here.
                        !date.isBefore(firstPossibleDate.plus(ReportTimeSpan.CgmTimeSpanLimits.minimumTimeSpan)) &&
                            !date.isAfter(latestSelectableDate)
                    }
                },
                remember(latestSelectableDate) {
                    { year: Year ->
                        year.value <= latestSelectableDate.year
                    }
                },
                null,
                null,
                null,
            )
        }
    }
}

/**
 * Wraps the dialog in the OneDs theme so previews render it with the design system used at
 * runtime.
 */
@MeldaLioPreviews
@Composable
private fun Preview(state: CustomTimeSpanPickerDialogState) {
    MeldaLioTheme(MeldaLioDesignSystem.OneDs) {
        CustomTimeSpanPickerDialog(state = state)
    }
}

/**
 * Maps CGM report state to the dialog state; the same shape is repeated below for the logbook
 * report with its own action types.
 */
fun CgmReportViewModel.State.toCustomTimeSpanPickerDialogParam(action: (CgmReportViewModel.Action) -> Unit) =
    CustomTimeSpanPickerDialogState(
        currentDate = currentDate,
        type = customTimeSpanPicker,
        currentTimeSpan = timeSpan,
        onCustomFromSelected = { action(CgmReportViewModel.Action.PickCustomTimeSpan.WithNewFrom(it)) },
        onCustomUntilSelected = { action(CgmReportViewModel.Action.PickCustomTimeSpan.WithNewUntil(it)) },
        onDismiss = { action(CgmReportViewModel.Action.ShowCustomTimeSpanPicker(CustomTimeSpanPickerType.None)) },
    )

/**
 * Same mapping as the CGM version, but it dispatches LogbookReportViewModel actions.
 */
fun LogbookReportViewModel.State.toCustomTimeSpanPickerDialogState(action: (LogbookReportViewModel.Action) -> Unit) =
    CustomTimeSpanPickerDialogState(
        currentDate = currentDate,
        type = customTimeSpanPicker,
        currentTimeSpan = timeSpan,
        onCustomFromSelected = { action(LogbookReportViewModel.Action.PickCustomTimeSpan.WithNewFrom(it)) },
        onCustomUntilSelected = { action(LogbookReportViewModel.Action.PickCustomTimeSpan.WithNewUntil(it)) },
        onDismiss = { action(LogbookReportViewModel.Action.ShowCustomTimeSpanPicker(CustomTimeSpanPickerType.None)) },
    )
