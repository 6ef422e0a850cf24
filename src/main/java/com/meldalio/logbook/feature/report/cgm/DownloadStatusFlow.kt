/*
 * Adapts the worker status flow into an action flow. Collecting it collects upstream and maps
 * every status through DownloadStatusCollector, so nothing runs until the store collects it.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStatusFlow(
    private val upstream: Flow<ReportDownloadWorkerService.Status>,
) : Flow<CgmReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<CgmReportViewModel.Action>) =
        upstream.collect(DownloadStatusCollector(collector))
}
