/*
 * Packs the read-only entry list and the step measurement list, in that order, into one
 * RefreshableEntries value.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement

private suspend fun combineRefreshableEntries(
    entries: List<ReadonlyEntry>,
    steps: List<StepMeasurement>,
) = ListItemListViewModel.RefreshableEntries(entries, steps)
