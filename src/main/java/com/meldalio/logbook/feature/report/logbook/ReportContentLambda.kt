/*
 * Lays out the report body in a Column and shows exactly one selector, chosen by subscription
 * status.
 */
package com.meldalio.logbook.feature.report.logbook

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
private fun ReportContent(
    isLoading: Boolean,
    isSubscribed: Boolean,
    format: String,
    currentPeriod: String,
    customPeriodFrom: String,
    customPeriodUntil: String,
    onCurrentPeriodClick: () -> Unit,
    onCustomPeriodFromClick: () -> Unit,
    onCustomPeriodUntilClick: () -> Unit,
) {
    Column {
        // Only the subscribed branch reads the period strings and the three click handlers. Only
        // the other branch reads format. Each branch passes isLoading through.
        if (isSubscribed) {
            PdfReportPeriodSelector(
                isLoading = isLoading,
                currentPeriod = currentPeriod,
                customPeriodFrom = customPeriodFrom,
                customPeriodUntil = customPeriodUntil,
                onCurrentPeriodClick = onCurrentPeriodClick,
                onCustomPeriodFromClick = onCustomPeriodFromClick,
                onCustomPeriodUntilClick = onCustomPeriodUntilClick,
            )
        } else {
            ReportFormatSelector(
                format = format,
                isLoading = isLoading,
            )
        }
    }
}
