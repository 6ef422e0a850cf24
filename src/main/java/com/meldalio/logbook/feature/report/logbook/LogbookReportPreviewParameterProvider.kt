/*
 * Supplies Compose previews with sample logbook report states. Every sample is a copy of one base
 * state built on a fixed day, so fields a copy does not set keep the State defaults. The samples
 * differ in loading, subscription, report format, time span, and which picker or dialog is shown.
 */
package com.meldalio.logbook.feature.report.logbook

import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.ReportTimeSpan
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.time.LocalDate

/**
 * Provides fifteen states in total: the base state followed by fourteen single- or multi-field
 * variations, in the order the previews list them.
 */
private class LogbookReportPreviewParameterProvider : PreviewParameterProvider<LogbookReportViewModel.State> {

    /**
     * Because the day is fixed, previews render the same spans whenever they run. For example, the
     * first custom span covers 20 to 10 days before this day.
     */
    private val currentLocalDate = LocalDate.of(2025, 1, 1)
    private val initialState = LogbookReportViewModel.State(
        currentDate = currentLocalDate,
    )

    /**
     * The two custom spans use LogbookTimeSpanLimits with day offsets of 20 to 10 and week offsets
     * of 4 to 2. They are paired with Pdf and subscribed, or Pdf alone, so the custom period texts
     * appear. ThreeMonths is built without limits.
     */
    override val values: Sequence<LogbookReportViewModel.State> = sequenceOf(
        initialState,
        initialState.copy(
            isLoading = true,
        ),
        initialState.copy(
            isSubscribed = false,
        ),
        initialState.copy(
            isSubscribed = true,
        ),
        initialState.copy(
            format = ReportFormat.LogbookReportFormat.Pdf,
            isSubscribed = false,
        ),
        initialState.copy(
            timeSpan = ReportTimeSpan.Custom(
                currentDate = currentLocalDate,
                limits = ReportTimeSpan.LogbookTimeSpanLimits,
                startDate = currentLocalDate.minusDays(20),
                endDate = currentLocalDate.minusDays(10),
            ),
            format = ReportFormat.LogbookReportFormat.Pdf,
            isSubscribed = true,
        ),
        initialState.copy(
            format = ReportFormat.LogbookReportFormat.Csv,
        ),
        initialState.copy(
            timeSpan = ReportTimeSpan.TwoWeeks(
                currentDate = currentLocalDate,
                limits = ReportTimeSpan.LogbookTimeSpanLimits,
            ),
            format = ReportFormat.LogbookReportFormat.Pdf,
        ),
        initialState.copy(
            timeSpan = ReportTimeSpan.ThreeMonths(
                currentDate = currentLocalDate,
            ),
            format = ReportFormat.LogbookReportFormat.Pdf,
        ),
        initialState.copy(
            timeSpan = ReportTimeSpan.Custom(
                currentDate = currentLocalDate,
                limits = ReportTimeSpan.LogbookTimeSpanLimits,
                startDate = currentLocalDate.minusWeeks(4),
                endDate = currentLocalDate.minusWeeks(2),
            ),
            format = ReportFormat.LogbookReportFormat.Pdf,
        ),
        initialState.copy(
            isCustomPickerVisible = true,
        ),
        initialState.copy(
            customTimeSpanPickerType = CustomTimeSpanPickerType.From,
        ),
        initialState.copy(
            isTimeSpanPickerVisible = true,
            isSubscribed = false,
        ),
        initialState.copy(
            isTimeSpanPickerVisible = true,
            isSubscribed = true,
        ),
        initialState.copy(
            isDialogVisible = true,
        ),
    )
}
