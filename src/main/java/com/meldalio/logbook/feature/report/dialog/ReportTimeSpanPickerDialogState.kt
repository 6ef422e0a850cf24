package com.meldalio.logbook.feature.report.dialog

import com.meldalio.logbook.feature.report.ReportTimeSpan
import java.time.LocalDate

/**
 * State for the time span picker dialog; a selection is reported as a single LocalDate, not as a
 * ReportTimeSpan.
 */
internal data class ReportTimeSpanPickerDialogState(
    val currentDate: LocalDate,
    val isVisible: Boolean,
    val selectedTimeSpan: ReportTimeSpan,
    val onTimeSpanSelected: (LocalDate) -> Unit,
    val onDismiss: () -> Unit,
)
