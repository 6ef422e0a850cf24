package com.meldalio.logbook.features.editentry

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.Image
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.showMealCarbsMissingOnSaveDialog
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.customkeyboards.CustomKeyBoardManager
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.delete.LiveDataEvent
import com.meldalio.logbook.features.editentry.delete.ModifyLogEntryState
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoView
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.features.editentry.view.ActivityTypeView
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.UUID
import androidx.fragment.app.FragmentActivity

class EditEntryActivity: FragmentActivity(),
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    SyncListener,
    BolusCalculatorListener,
    ValidityChangedListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    enum class SaveConstraints {
        REMINDER, BOLUS_CALCULATOR, BACKGROUND
    }

    private val saveLock = Any()
    private var isSavingInProgress = false

    internal var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    private var photoView: EditEntryPhotoView? = null

    private var timeReminderView: TimeReminderView? = null

    private var customize = false

    private var entryChangeObservationJob: kotlinx.coroutines.Job? = null

    private fun handleBolusCalculatorState(state: BolusCalculatorViewModel.State) {
        val warning = state.warning
        // The calculator is only shown when the feature is enabled, the view is requested and no
        // pro overlay covers it. With the overlay, the overlay is shown instead.
        val visible = state.isFeatureEnabled && state.viewVisible && !state.showProOverlay
        bolusCalculatorWrapperView!!.toggleView(visible)
        bolusCalculatorWrapperView!!.toggleProOverlay(state.showProOverlay)
        bolusCalculatorWrapperView?.setBlocked(state.isBlocked)
        binding.syncLoadingView.isVisible = state.isSyncingHistory
        if (state.saveLogEntry) {
            // Only the first saveLogEntry state starts a save. Later emissions that arrive while
            // the flag is set are ignored, so one request cannot save the entry twice.
            synchronized(saveLock) {
                if (!isSavingInProgress) {
                    isSavingInProgress = true
                    when (state.recommendationDifference) {
                        is BolusCalculatorViewModel.RecommendationDifference.ResultMatchesSelection -> Track.savedLogEntrySameRecommendationAsBC()
                        is BolusCalculatorViewModel.RecommendationDifference.ResultDiffersSelection -> Track.savedLogEntryDifferentRecommendationFromBC()
                        BolusCalculatorViewModel.RecommendationDifference.NoResult -> {}
                    }
                    // The save from the bolus calculator is checked against both the bolus
                    // calculator and reminder constraints.
                    saveWithCheckingConstraints(false, SaveConstraints.BOLUS_CALCULATOR, SaveConstraints.REMINDER)
                }
            }
        } else if (warning != null) {
            when (warning) {
                is BolusCalculatorViewModel.Warning.CarbsMissing -> {
                    when (warning.initiator) {
                        is BolusCalculatorViewModel.Initiator.Save -> {
                            // Confirming the dialog calls save again, with the dialog button as
                            // the requester.
                            showMealCarbsMissingOnSaveDialog {
                                onSaveButtonClicked(BolusCalculatorViewModel.Requester.CarbsMissingDialogButton)
                            }
                        }
                    }
                }
            }
        }
        if (state.showSyncFailed) {
            onSyncFailed()
        }
    }

    private fun observeDeleteLogEntry(liveData: LiveData<LiveDataEvent<ModifyLogEntryState>>) {
        liveData.observe(this) {
            // A consumed event yields null. The progress dialog is then left as it is, but the
            // null is still passed on below.
            val state = it.contentIfNotHandled
            // Started shows the progress dialog, and any later non-null state dismisses it.
            if (state is ModifyLogEntryState.Started) {
                SaveProgressDialogFragment.show(this@EditEntryActivity)
            } else if (state != null) {
                SaveProgressDialogFragment.dismiss(this@EditEntryActivity)
            }

            handleModifyLogEntryStateUpdate(state)
        }
    }

    private fun observeEntryChangesInBackground() {
        // Only existing entries are watched, and only when the DAWN data source is enabled. A new
        // entry has nothing stored that could change.
        if (!isNewEntry() && enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            val baseline = getEntryObservationBaseline()
            if (baseline != null) {
                val clusterFlow = dataPointClusterRepo.observeExactClusterWhileUnchanged(baseline)
                // The job runs in lifecycleScope, so it ends when the activity is destroyed.
                entryChangeObservationJob = clusterFlow.onEach { cluster ->
                    if (cluster == null) {
                        // the entry was changed or deleted elsewhere, tell the user once the screen is started
                        withStarted {
                            showEntryModifiedOrDeletedDialog()
                        }
                    }
                }.launchIn(lifecycleScope)
            }
        }
    }
    private fun observeFoodTypeTagsState() {
        launchWhenStartedCancelWhenStopped {
            // Each field is mapped and deduplicated separately, so the view is only touched when
            // that field really changes.
            foodTypeTagsViewModel.state.map { it.isVisible }.distinctUntilChanged().onEach { visible ->
                binding.foodTypeTagsView.isVisible = visible
            }.launchIn(this)
            foodTypeTagsViewModel.state.map { it.tags }.distinctUntilChanged().onEach { tags ->
                binding.foodTypeTagsView.setTags(tags)
            }.launchIn(this)
        }
    }

    private fun onActivityTypeSelected(
        type: ActivityType?,
        view: ActivityTypeView,
        groupView: LogbookTileGroupView,
        durationCoordinator: LogBookEditTextCoordinator
    ) {
        editableEntry.activityType = type?.let { LogValue(it, VerificationState.Unverified) }

        view.setSelectedActivityType(type)
        // The first row always stays visible. The other rows only show once an activity type is
        // chosen.
        groupView.rows().drop(1).forEach {
            it.visibility = if (type == null) android.view.View.GONE else android.view.View.VISIBLE
        }

        if (type != null && editableEntry.activityDuration?.value == null) {
            // an activity type was selected but no duration yet, so prompt for a duration first
            showDurationPickerAfterTypeSelection(groupView, durationCoordinator)
        } else {
            // Clearing the type makes the entry invalid. A type that already has a duration makes
            // it valid.
            onValidityChanged(type != null)
        }

    }

    private fun handleValidityChanged(isValid: Boolean) {
        onValidityChanged(isValid)
    }

    private fun handleBottomInsets(settingsMarginDp: Int, topPadding: Int, bottomPadding: Int, isIme: Boolean) {
        val layoutParams = binding.saveEntryButton.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            settingsMarginDp + bottomPadding
        )
        binding.saveEntryButton.layoutParams = layoutParams
        CustomKeyBoardManager.getInstance().currentKeyBoard?.applyBottomInsets(bottomPadding)
        binding.syncLoadingView.updateBottomInsetsOnCancelButton(bottomPadding)
    }

    private fun handleDeleteConfirmed(token: UUID, entry: ReadonlyEntry) {
        val state = deleteLogEntryViewModel.deleteConfirmedByUser(
            token,
            entry,
            EntryModificationSource.EDIT
        )
        observeDeleteLogEntry(state)
    }

    private fun handleNewerDataDiscarded() {
        Track.NewerDataAvailable.logDiscarded()
        // Discarding the newer data closes the screen as cancelled, without saving.
        finishActivityWithResultCode(RESULT_CANCELED)
    }

    private fun onImageRetrievedFromCamera(imageId: PhotoId) {
        val photo = Image(imageId.value, CurrentTime.getNowInstant())
        photoView!!.addPicture(imageId)
        editableEntry.photos = editableEntry.photos + photo
        onValidityChanged(true)
        // The first photo scores 3 points and every further photo scores 1. The list was extended
        // just above, so a size of 1 means this was the first.
        onPointsChanged(photoView!!, if (editableEntry.photos.size == 1) 3 else 1, 0)

        foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.AddPhoto(imageId))
    }

    internal fun onSaveButtonClicked(requester: BolusCalculatorViewModel.Requester) {
        currentFocus?.hideKeyboardAndClearFocus()
        // An existing entry merged in the background is not saved. The user is told instead, and
        // nothing below runs.
        if (!isNewEntry() && isCurrentLogEntryMergedInBackground()) {
            showEntryIsMergedInBackground()
            return
        }
        if (customize) {
            saveCustomConfiguration()
        } else {
            dispatchSaveLogEntryRequest(requester)
        }
        // A reminder counts only when the selected duration is at least one whole minute.
        val hasReminder = timeReminderView!!.selectedDuration.toMinutes() > 0L
        val snackNCheckChallengeRunning = snackNCheckChallengeReminder.isSnackNCheckChallengeRunning()
        // The battery optimisation screen is only opened when a reminder or the snack challenge
        // needs background work. The save has already been dispatched either way.
        if (!hasReminder && !snackNCheckChallengeRunning) {
            return
        }
        mainNavigator.goToIgnoreBatteryOptimizationScreen(false, false, false)
    }
}
