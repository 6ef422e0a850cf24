/*
 * Connects four entry-screen buttons to activity actions by collecting their throttled click flows
 * in one scope supplied by the caller. Save and deliver clicks first record the tracking position
 * and then start the matching action. The show-all button toggles tile visibility, and the
 * customize button turns on tile customization. All four collectors stop when the scope is
 * cancelled.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.track.Track
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SaveAndCustomizeButtonsCollector(private val activity: EditEntryActivity) {
    fun launchIn(scope: CoroutineScope) {
        activity.binding.saveEntryButton.throttledClicks()
            .onEach {
                // Set before the save call, so the value is already in place while the save runs.
                activity.savingLogEntryFromTrackingPosition = "bottom button"
                activity.onSaveButtonClicked(BolusCalculatorViewModel.Requester.EntryPageButton)
            }
            .launchIn(scope)

        activity.binding.deliverWithPumpButton.throttledClicks()
            .onEach {
                activity.deliveringLogEntryFromTrackingPosition = "bottom button"
                activity.onDeliverButtonClicked()
            }
            .launchIn(scope)

        activity.binding.showAllFieldsButton.throttledClicks()
            .onEach {
                // Works as a toggle, and the tracking event fires only when tiles are expanded,
                // not when they are hidden again.
                if (!activity.showAll) {
                    Track.CellCustomization.showAll()
                    activity.showAllTiles()
                } else {
                    activity.hideHiddenTiles()
                }
                // Runs after both branches, because the set of visible tiles has changed either
                // way.
                activity.configForwardFocus()
            }
            .launchIn(scope)

        activity.binding.customizeCellsButton.throttledClicks()
            .onEach {
                activity.enableConfigurationCustomization()
            }
            .launchIn(scope)
    }
}
