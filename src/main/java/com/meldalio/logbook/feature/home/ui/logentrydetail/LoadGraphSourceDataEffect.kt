/*
 * Reads the stored entries and CGM readings around an entry's instant, bundles them with that
 * instant as graph source data, and dispatches the bundle in a GraphSourceDataLoaded action.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import java.time.Duration
import java.time.Instant

internal suspend fun LogEntryDetailViewModel.loadGraphSourceDataEffect(
    logEntryInstant: Instant,
    scope: EffectActionScope<Action>
) {
    // Loads one day before and one day after the entry.
    val detailTimeSpan = Duration.ofDays(1)

    // Both queries use the same bounds. A 10:00 entry reads from 10:00 the day before to 10:00 the
    // day after. The CGM query runs only after this one returns.
    val entriesBetween = readonlyEntryRepo.getEntriesBetween(
        logEntryInstant.minus(detailTimeSpan),
        logEntryInstant.plus(detailTimeSpan),
    )

    val cgmsBetween = cgmRepo.getBetween(
        logEntryInstant.minus(detailTimeSpan),
        logEntryInstant.plus(detailTimeSpan),
    )

    val graphSourceData = LogEntryDetailViewModel.GraphSourceData(
        entryInstant = logEntryInstant,
        entries = entriesBetween,
        cgms = cgmsBetween,
    )

    scope.dispatch(Action.GraphSourceDataLoaded(graphSourceData))
}
