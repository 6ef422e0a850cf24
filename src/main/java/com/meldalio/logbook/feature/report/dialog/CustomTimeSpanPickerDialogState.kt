/*
 * Holds what the custom time span picker dialog needs: today's date, which end of the span is
 * being picked, the current span, and a callback for each outcome.
 */
package com.meldalio.logbook.feature.report.dialog

import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportTimeSpan
import java.time.LocalDate

data class CustomTimeSpanPickerDialogState(
    val currentDate: LocalDate,

    val type: CustomTimeSpanPickerType,
    val currentTimeSpan: ReportTimeSpan,
    val onCustomFromSelected: (LocalDate) -> Unit,
    val onCustomUntilSelected: (LocalDate) -> Unit,
    val onDismiss: () -> Unit,
)
