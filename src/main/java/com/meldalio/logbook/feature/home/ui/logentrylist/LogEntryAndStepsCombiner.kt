/*
 * Packs a list of log entries and a list of step measurements into one RefreshableEntries value,
 * passing both lists through unchanged and in that order.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement

internal class LogEntryAndStepsCombiner {

    suspend operator fun invoke(
        logEntries: List<LogEntry>,
        steps: List<StepMeasurement>,
    ): LogEntryListViewModel.RefreshableEntries {
        return LogEntryListViewModel.RefreshableEntries(
            logEntries,
            steps,
        )
    }
}
