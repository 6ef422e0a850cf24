package com.meldalio.logbook.features.editentry

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.time.core.CurrentTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity

class EditEntryActivity : FragmentActivity(), SyncListener, ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener, LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener, BolusCalculatorListener, AutoLocationProvider,
    DeleteLogEntryView {

    private var entryHasBeenChanged = false

    private var customize = false

    private var isSaveMenuActionEnabled: Boolean by mutableStateOf(false)

    private val isNewEntry: Boolean
        get() = editEntryViewModel.get().isNewEntry()

    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    private fun isDeliveredWithZeroInsulin(): Boolean {
        val bolusTotal = editableEntry.bolusTotal?.value
        // A missing bolus total counts as zero insulin.
        return editableEntry.pumpDeliveredEventReceived && (bolusTotal == null || bolusTotal.toIntCentis() <= 0)
    }

    private val isPenEntrySafeForReview: Boolean
        get() {
            // Prefer the persisted state of the entry; fall back to the entry being edited.
            val persistedEntryState = runBlocking(EmptyCoroutineContext) {
                // This blocks the calling thread until the stored entry is loaded, and it runs
                // again on every read of this property.
                getUpToDateEntry(editableEntry.id)
            }
            val entry: ReadonlyEntry = persistedEntryState ?: editableEntry
            // A missing insulin category is never eligible. A bolus entry must have no pen basal
            // injection, and if it has a pen bolus it must have no food or correction bolus. A
            // basal entry must have no bolus part at all. Both also require an airshot-only pen
            // entry.
            return when (entry.insulinCategory) {
                null -> false
                InsulinCategory.BOLUS -> entry.penBasalInjection == null &&
                    (entry.bolusPen == null || (entry.bolusFood == null && entry.bolusCorrection == null)) &&
                    isAirshotOnlyPenEntry(entry)

                InsulinCategory.BASAL -> entry.bolusCorrection == null && entry.bolusFood == null &&
                    entry.bolusPen == null && isAirshotOnlyPenEntry(entry)
            }
        }

    private val isPenZeroBolusInsulin: Boolean
        get() = editableEntry.penInsulinCategoryIsBolus && editableEntry.bolusImmediateInsulin.toIntCentis() <= 0

    private val isPreDefinedActivitiesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACTIVITY_INSIGHTS_DATA_TYPES)

    private val isSaveButtonEnabled: Boolean
        get() = !editableEntry.isEmpty() && editableEntry.isValid() || customize

    private suspend fun launchBolusCalculator() {
        currentFocus?.hideKeyboardAndClearFocus()
        bolusCalculatorViewModel.dispatch(
            BolusCalculatorViewModel.Action.CreateBolusCalculatorInput(
                editableEntry,
                false
            )
        )
    }

    private fun logEntryContainsTag(containedTag: String): Boolean {
        return editableEntry.tags.any { it.tagName == containedTag }
    }

    private fun navigateToAirshotMarking() {
        cancel()
    }

    private fun navigateToCamera(photo: Uri) {
        // "output" is the camera intent's extra for the URI where the full-size image is written.
        val intent = Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", photo)
        // The result for request code 1003 comes back to this activity as the camera capture.
        startActivityForResult(intent, 1003)
    }

    private fun observeBolusCalculatorState() {
        lifecycleScope.launch {
            // Suspends until the activity is at least started.
            lifecycle.withStarted { }
            bolusCalculatorViewModel.externalEffects
                .onEach { effect -> bolusCalculatorViewModel.handleExternalEffect(effect) }
                .launchIn(this)
            // Effect collection has already started above, so a missing wrapper view only skips
            // the blocked state.
            val bolusCalculatorWrapperView = bolusCalculatorWrapperView ?: return@launch
            if (bolusCalculationGuard.shouldBlock(false)) {
                val settings = bolusCalculatorSettingsRepo.validAt(CurrentTime.getNowInstant())
                // When the guard blocks, the view is blocked only if bolus calculator settings are
                // valid at the current time.
                bolusCalculatorWrapperView.setBlocked(settings?.value != null)
            } else {
                bolusCalculatorWrapperView.setBlocked(false)
            }
        }
        bolusCalculatorViewModel.stateLiveData.observe(this) { state ->
            if (state is BolusCalculatorViewModel.State.ReadyState) {
                // Only the ready state carries calculator input; other states leave the entry
                // untouched.
                editableEntry.setBolusCalculatorInput(state.bolusCalculatorInput)
            }
        }
    }

    companion object {

        private fun reviewPenEntry(activity: EditEntryActivity) {
            if (activity.entryHasBeenChanged) {
                // Rebuild the entry but keep the values the user has already changed.
                val original = activity.editableEntry
                // This replaces activity.editableEntry, so original must be captured first; it
                // still points to the old object whose values are copied back below.
                activity.buildEditableEntry(null)
                activity.editableEntry.bloodGlucose = original.bloodGlucose
                activity.editableEntry.carbs = original.carbs
                activity.editableEntry.bodyWeight = original.bodyWeight
                activity.editableEntry.bloodPressureReadings = original.bloodPressureReadings
                activity.editableEntry.steps = original.steps
                activity.editableEntry.hbA1C = original.hbA1C
                activity.editableEntry.ketones = original.ketones
                activity.editableEntry.mealDescriptionText = original.mealDescriptionText
                activity.editableEntry.activityType = original.activityType
                activity.editableEntry.activityDuration = original.activityDuration
                activity.editableEntry.activityIntensity = original.activityIntensity
                activity.editableEntry.activityNote = original.activityNote
                activity.editableEntry.note = original.note
                activity.editableEntry.pills = original.pills
                activity.editableEntry.tags = original.tags
                activity.editableEntry.mealTags = original.mealTags
                activity.editableEntry.photos = original.photos
                activity.editableEntry.location = original.location
                activity.editableEntry.tempBasal = original.tempBasal
                // Runs after the copies so the rebuilt screen shows the kept values.
                activity.setupUi()
                // The kept values differ from the freshly built entry, so it still counts as
                // changed.
                activity.entryHasBeenChanged = true
            } else {
                activity.buildEditableEntry(null)
                activity.setupUi()
                activity.entryHasBeenChanged = false
            }
            // Both branches created a new entry object, so change observation is restarted for it.
            activity.observeEntryChangesInBackground()
        }

        private fun finishAfterReview(activity: EditEntryActivity) {
            activity.finishActivityWithResultCode(10001)
        }
    }
}
