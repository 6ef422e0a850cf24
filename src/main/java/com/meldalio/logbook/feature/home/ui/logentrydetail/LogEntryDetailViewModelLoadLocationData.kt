/*
 * Builds the date, place and address value for an entry and dispatches it so the reducer can apply
 * it.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action

internal suspend fun LogEntryDetailViewModel.loadLocationData(
    effect: EffectActionScope<Action>,
    entry: ReadonlyEntry,
) {
    val result = logEntryDetailConverter.datePlaceAndAddress(entry)
    // LocationDataLoadedReducer consumes this action and replaces the DateAndPlace value with the
    // result.
    effect.dispatch(Action.LocationDataLoaded(result))
}
