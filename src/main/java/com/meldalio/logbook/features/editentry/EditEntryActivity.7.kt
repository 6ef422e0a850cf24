package com.meldalio.logbook.features.editentry

import android.app.Activity
import android.os.Handler
import android.text.InputFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.buildconfig.BuildType
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationBlockedException
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.features.editentry.view.DraggableTile
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditEntryActivity : AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener, AutoLocationProvider, DeleteLogEntryView {

    private var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
    private var carbsLogbookEditTextView: LogbookEditTextView? = null
    private var timeEditTextView: LogbookEditTextView? = null
    private val dragDropViewList = mutableListOf<DraggableTile>()
    private var previousDragDropViewList: List<DraggableTile> = mutableListOf()
    private val textviewLookup = mutableListOf<LogbookEditTextView>()
    private var locationJob: Job? = null

    internal lateinit var editEntryCoordinator: EditEntryCoordinator

    internal var savingLogEntryFromTrackingPosition: String? = null

    internal suspend fun onSaveTaskCompleted(resultCode: ReadonlyEntryId) {
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
        com.meldalio.android.track.Track.Entry.saveLogEntry(editableEntry, savingLogEntryFromTrackingPosition)

        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            // Converting to mg/dL keeps the 160 threshold the same whatever unit was entered; for
            // example, 9.0 mmol/L becomes about 162 mg/dL and passes.
            val bg = editableEntry.bloodGlucose?.value?.to(GlucoseConcentrationUnit.MG_DL)?.toFloat()
            if (bg != null && editableEntry.tags.isNotEmpty()) {
                if (bg > 160.0f && logEntryContainsTag(TagTile.TAG_ID_AFTERMEAL)) {
                    com.meldalio.android.track.Track.Entry.noskTrigger()
                }
            }
        } else {
            // A null lastResult saves nothing. Otherwise the result is stored under the saved
            // entry's deep-link string.
            bolusCalculatorViewModel.state.value.lastResult?.let {
                bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(resultCode.toDeepLinkString(), it)
            }
        }

        // Runs after both branches, so the activity finishes with RESULT_OK whether or not a
        // trigger or result was recorded.
        finishActivityWithResultCode(Activity.RESULT_OK, resultCode, shouldShowRatingDialog(editableEntry))
    }

    private fun onSyncFailed() {
        // Dispatched before the coordinator handles the failure, so the view model marks it as
        // displayed first.
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncFailedDisplayed)
        editEntryCoordinator.onSyncFailed(
            {
                bolusCalculatorViewModel.dispatch(
                    BolusCalculatorViewModel.Action.CreateBolusCalculatorInput(editableEntry, true)
                )
            },
            {
                bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncHistory(editableEntry))
            }
        )
    }

    // Focuses the blood glucose field with the keyboard shown after a short delay
    private fun onWarningAddBloodSugarClicked() {
        Track.addBloodSugarClicked()
        Handler().postDelayed({
            bloodGlucoseLogbookEditTextView!!.editText.showKeyboardAndRequestFocus()
        }, 500L)
    }

    private fun onWarningCancelled() {
        finishActivityWithResultCode(Activity.RESULT_CANCELED)
    }

    private fun onWarningChangeTimeClicked() {
        timeEditTextView!!.dateLayout.requestFocus()
    }

    private fun onWarningTimeCancelled() {
        finishActivityWithResultCode(Activity.RESULT_CANCELED)
    }

    internal fun refreshBGandCarbsViews() {
        // Filters are emptied so the rebuilt coordinators start from an empty filter list.
        bloodGlucoseLogbookEditTextView!!.editText.filters = arrayOf<InputFilter>()
        carbsLogbookEditTextView!!.editText.filters = arrayOf<InputFilter>()
        constructCoordinatorForBloodGlucoseEditText()
        constructCoordinatorForCarbsEditText()
    }

    // Marks every text view whose attribute was reported as unverified
    private fun registerForVerificationChanges(textView: LogbookEditTextView) {
        callbackFlow {
            textView.setOnVerificationChangedListener { verified -> trySend(verified) }
            // Clears the listener when lifecycleScope is cancelled, so the view doesn't keep the
            // flow alive.
            awaitClose { textView.setOnVerificationChangedListener(null) }
        }
            .filter { verified -> !verified }
            .map { listOf(textView.attributeName) }
            .distinctUntilChanged()
            .onEach { unverifiedAttributes ->
                for (view in textviewLookup) {
                    if (view.attributeName in unverifiedAttributes) {
                        view.showAsUnverified()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun requestUserLocation() {
        // Cancels any earlier request, so only the newest lookup can set the location.
        locationJob?.cancel()
        locationJob = lifecycleScope.launch {
            val lastLocation = userLocationUseCase.requestLocation()
            if (lastLocation != null) {
                // Coordinates are narrowed to Float before the nearby lookup and the debug toast.
                val lat = lastLocation.latitude.toFloat()
                val lng = lastLocation.longitude.toFloat()
                val visitedLocations = visitedLocationProvider.getVisitedNearbyLocations(lat, lng)

                if (buildType != BuildType.RELEASE) {
                    toast("You are at $lat, $lng and have ${visitedLocations.size} places around")
                }

                // An empty list sets no location; otherwise the entry with the smallest distance
                // wins.
                visitedLocations
                    .minByOrNull { it.distance }
                    ?.let { nearestLocation -> setLocationToLogEntryAndTextView(nearestLocation) }
            }
        }
    }

    private fun resetHiddenTiles() {
        var index = 0
        for (dragDropView in dragDropViewList) {
            index = binding.editEntryContainer.indexOfChild(dragDropView.asView)
            binding.editEntryContainer.removeView(dragDropView.asView)
        }

        // Tiles are re-added from last to first at the same index, so they end up in their
        // original order, starting at that index. The index is where the last tile of
        // dragDropViewList sat just before its removal, or 0 if that list is empty.
        for (i in previousDragDropViewList.size - 1 downTo 0) {
            val dragDropView = previousDragDropViewList[i]
            binding.editEntryContainer.addDragView(dragDropView.asView, dragDropView.dragTrigger, index)
        }
    }

    private suspend fun runWithBolusCalculationGuard(block: (suspend () -> Unit)?) {
        try {
            // The check runs even when block is null. A blocked calculation shows a dialog and
            // skips block; other exceptions propagate.
            bolusCalculationGuard.check(false)
            block?.invoke()
        } catch (exception: BolusCalculationBlockedException) {
            showBolusCalculationBlockedDialog(exception)
        }
    }

}
