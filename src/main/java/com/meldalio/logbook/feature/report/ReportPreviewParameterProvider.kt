/*
 * Supplies three report states for Compose previews that differ only in screenType (Initial,
 * Logbook, LogbookAndCgm), and every other State field keeps its default.
 */
package com.meldalio.logbook.feature.report

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class ReportPreviewParameterProvider : PreviewParameterProvider<ReportViewModel.State> {
    override val values = sequenceOf(
        ReportViewModel.State(
            screenType = ReportViewModel.ReportScreenType.Initial,
        ),
        ReportViewModel.State(
            screenType = ReportViewModel.ReportScreenType.Logbook,
        ),
        ReportViewModel.State(
            screenType = ReportViewModel.ReportScreenType.LogbookAndCgm,
        ),
    )
}
