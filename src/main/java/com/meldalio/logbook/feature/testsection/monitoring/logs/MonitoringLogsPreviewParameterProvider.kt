/*
 * Supplies two preview states for the monitoring logs view: one with no log files and one with
 * four files built from fixed timestamps.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel.State
import java.nio.file.Paths
import java.time.Instant

private class MonitoringLogsPreviewParameterProvider : PreviewParameterProvider<State> {
    private fun logFile(epochMilli: Long): MonitoringLogFile {
        // With an empty parent path, each file path is just the formatted timestamp plus ".log".
        return MonitoringLogFile.new(Paths.get(""), Instant.ofEpochMilli(epochMilli))
    }

    private fun createState(vararg timestamps: Long) =
        State(timestamps.map { logFile(it) })

    /**
     * The four timestamps are 2,000,000 ms apart and are given in ascending order.
     */
    override val values = arrayOf(
        createState(),
        createState(
            1755092928177L,
            1755094928177L,
            1755096928177L,
            1755098928177L,
        ),
    ).asSequence()
}
