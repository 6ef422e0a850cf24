package com.meldalio.logbook.feature.report.dialog

import com.meldalio.logbook.feature.report.ReportTimeSpan
import java.time.LocalDate

/**
 * State for the time span picker dialog; a selection is reported as the picked ReportTimeSpan.
 */
data class ReportTimeSpanPickerDialogState(
    val currentDate: LocalDate,
    val isVisible: Boolean,
    val selectedTimeSpan: ReportTimeSpan,
    val onTimeSpanSelected: (ReportTimeSpan) -> Unit,
    val onDismiss: () -> Unit,
)
