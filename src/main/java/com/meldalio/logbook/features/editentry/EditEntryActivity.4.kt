package com.meldalio.logbook.features.editentry

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.getPoints
import com.meldalio.logbook.common.logentry.core.isVerified
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.editentry.view.DragLinearLayout
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.databinding.ActivityEditEntryBinding
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.delete.ModifyLogEntryState
import com.meldalio.logbook.features.editentry.view.DraggableTile
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity

class EditEntryActivity : FragmentActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    private val binding by viewBinding(ActivityEditEntryBinding::bind)

    private var lastTotalPoints = 0

    /**
     * Read from the view model on every access, so it always reflects the current view model
     * state.
     */
    private val entryObservationBaseline: DataPointCluster get() = editEntryViewModel.get().entryObservationBaseline

    /** Flag which indicates if there is a delete menu action for the current entry */
    private var hasDeleteMenuAction by mutableStateOf(false)

    private var showAll = false

    private lateinit var tilesOrder: List<String>
    private lateinit var hiddenTiles: List<String>

    /**
     * Queried on every access, not cached.
     */
    private val extendedPenFeaturesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

    private val dragDropViewList = mutableListOf<DraggableTile>()

    //region insulin type checkers
    private val hasUserAnyInsulinType get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.NO_INSULIN
    private val hasUserNotUnknownInsulinType get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.UNKNOWN

    /**
     * UNKNOWN is grouped with PEN here, unlike hasUserNotUnknownInsulinType.
     */
    private val hasUserPenOrUnknownInsulinType: Boolean
        get() {
            val insulinType: UserPreferences.InsulinType = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE)
            return insulinType == UserPreferences.InsulinType.PEN ||
                insulinType == UserPreferences.InsulinType.UNKNOWN
        }

    private val hasUserPumpInsulinType get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) == UserPreferences.InsulinType.PUMP
    //endregion

    private suspend fun getUpToDateEntry(id: ReadonlyEntryId) =
        try {
            readonlyEntryRepo.getEntryById(id)
        } catch (t: Throwable) {
            // Any lookup error becomes null, so the save path treats it as "not merged" and goes
            // on saving.
            Log.logNonFatalCrash(t, "error while querying for entry")
            null
        }

    private fun handleModifyLogEntryStateUpdate(modifyLogEntryState: ModifyLogEntryState) {
        when (modifyLogEntryState) {
            is ModifyLogEntryState.Success -> finishActivityWithResultCode(10001)
            is ModifyLogEntryState.IntegrityError -> showIntegrityErrorDialog(modifyLogEntryState.message)
            is ModifyLogEntryState.Failure -> {
                Log.logNonFatalCrash(IllegalStateException("Error while saving log entry marked as deleted"))
                finishActivityWithResultCode(10001)
            }
        }
    }

    private fun isCurrentLogEntryMergedInBackground(): Boolean {
        // Blocks the calling thread until the repository answers. The entry counts as merged only
        // when the stored copy has gained an injection id that the edited copy lacks.
        val entry = runBlocking { getUpToDateEntry(editableEntry.id) }
        return entry != null &&
            editableEntry.injectionId == null &&
            entry.injectionId != null
    }

    private fun isAirshotOnlyPenEntry(entry: ReadonlyEntry): Boolean =
        entry.airshotAmount == null ||
            (
                entry.penBasalInjection != null ||
                    entry.bolusPen != null ||
                    entry.bolusFood != null ||
                    entry.bolusCorrection != null
                ).not()

    private fun hasImportedBasalInsulin(entry: ReadonlyEntry): Boolean {
        val hasPenBasalInjection = entry.penBasalInjection != null
        val isBasalPenVerified = entry.verifications.isVerified(VerificationAttribute.BASAL_PEN)
        val isPenBasalInjectionVerified = entry.penBasalInjection?.isVerified ?: false
        // && binds tighter than ||, so this is four alternatives. A basal pen injection counts
        // when basal-pen verified, or whenever the pen category is basal. A complete basal airshot
        // counts on its own.
        return hasPenBasalInjection && isBasalPenVerified ||
            (entry.penInsulinCategoryIsBasal && isPenBasalInjectionVerified) ||
            airshotValidator.isCompletePenBasalAirshot(entry) || entry.penInsulinCategoryIsBasal && hasPenBasalInjection
    }

    private fun hasImportedBolusInsulin(entry: ReadonlyEntry): Boolean {
        val hasBolusInsulin = entry.bolusFood != null || entry.bolusCorrection != null || entry.bolusPen != null || entry.bolusPump != null
        val hasVerifiedBolus = entry.verifications.isVerified(VerificationAttribute.BOLUS_CORRECTION) ||
            entry.verifications.isVerified(VerificationAttribute.BOLUS_FOOD) ||
            entry.verifications.isVerified(VerificationAttribute.BOLUS_TOTAL) ||
            entry.verifications.isVerified(VerificationAttribute.BOLUS_PEN)

        // A bolus pen category alone is enough, with no value or verification needed.
        return (hasBolusInsulin && hasVerifiedBolus) || entry.penInsulinCategoryIsBolus
    }

    private fun hasBolusValue(entry: EditableEntry) = entry.bolusFood != null || entry.bolusCorrection != null

    private fun hideHiddenTiles() {
        // Resets showAll so the flag and the button label agree with the collapsed layout.
        showAll = false
        binding.showAllFieldsButton.text = getString(R.string.entriesItemActionShowAll)

        dragDropViewList.forEach { tile ->
            tile.setDragDropOverlay(show = false)
            tile.asView.visibility =
                if (LogbookTileVisibility.shouldTileBeHidden(tile.asView.tag, editableEntry, hiddenTiles)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    private fun initSaveAndCustomizeButtons() {
        binding.editEntryContainer.setOnViewSwapListener(object : DragLinearLayout.OnViewSwapListener {
            var oldView: View? = null
            override fun onSwap(firstView: View, firstPosition: Int, secondView: View, secondPosition: Int) {
                val firstTag = firstView.tag as? String
                val secondTag = secondView.tag as? String
                if (firstTag != null && secondTag != null) {
                    // indexOf gives -1 for a tag not in tilesOrder, and such swaps are ignored.
                    val firstPositionInTileOrder = tilesOrder.indexOf(firstTag)
                    val secondPositionInTileOrder = tilesOrder.indexOf(secondTag)

                    if (firstPositionInTileOrder != -1 && secondPositionInTileOrder != -1) {
                        tilesOrder.swap(firstPositionInTileOrder, secondPositionInTileOrder)

                        // Consecutive swaps with the same first view count as one order change, so
                        // dragging one tile past several others increments the count once.
                        if (firstView != oldView) {
                            LogbookOrderHelper.OrderTrackingHelper.incrementOrderChangeCount()
                        }
                        oldView = firstView
                    }
                }
            }
        })

        launchWhenStartedCancelWhenStopped {
            binding.saveEntryButton
                .throttledClicks()
                .onEach {
                    when (val updateAction = editEntryViewModel.get().updateAction) {
                        is CreateLogEntry -> {
                            // New entries skip the merge check. The short-circuit also avoids the
                            // blocking lookup for them.
                            if (!isNewEntry() && isCurrentLogEntryMergedInBackground()) {
                                Log.v("It seems that we're trying to edit an entry that was background merged")
                                showMergeConflictDialog()
                            } else {
                                updateAction.invoke()
                                finishActivityWithResultCode(CREATED)
                            }
                        }

                        is UpdateLogEntry -> {
                            if (!isNewEntry() && isCurrentLogEntryMergedInBackground()) {
                                Log.v("It seems that we're trying to edit an entry that was background merged")
                                showMergeConflictDialog()
                            } else {
                                updateAction.invoke()
                                finishActivityWithResultCode(UPDATED)
                            }
                        }

                        else -> {
                            // Nothing is saved and the screen stays open.
                            Log.logNonFatalCrash(IllegalStateException("Unknown updateAction: ${updateAction::class.simpleName}"))
                        }
                    }
                }
                .launchIn(this)

            binding.showAllFieldsButton
                .throttledClicks()
                .onEach {
                    showAll = showAll.not()
                    binding.showAllFieldsButton.text = getString(
                        if (showAll) {
                            R.string.entriesItemActionShowLess
                        } else {
                            R.string.entriesItemActionShowAll
                        }
                    )

                    if (showAll) {
                        binding.customizeCellsButton.visibility = View.VISIBLE
                        binding.editEntryContainer.childrenList.forEach { child ->
                            val tile = child as DraggableTile? ?: return@forEach

                            tile.setDragDropOverlay(show = true)

                            // Hidden tiles become INVISIBLE, not VISIBLE, so they take their
                            // layout slot again but are not drawn. Their tags are recorded for the
                            // customize dialog.
                            if (tile.asView.visibility == View.GONE) {
                                tile.asView.visibility = View.INVISIBLE
                                addHiddenTileTag(tile.asView.tag as String?)
                            }
                        }
                    } else {
                        binding.customizeCellsButton.visibility = View.GONE
                        hideHiddenTiles()
                    }
                }
                .launchIn(this)

            binding.customizeCellsButton
                .throttledClicks()
                .onEach {
                    CustomizeLayoutDialogActivity.startActivity(this@EditEntryActivity, hiddenTiles)
                }
                .launchIn(this)
        }
    }

    private fun initializeLogEntryToCreateOrEdit(savedInstanceState: Bundle?) {
        // A view model that already holds an entry is reused rather than rebuilt. Only the delete
        // action is recomputed, and only for existing entries.
        if (editEntryViewModel.get().editableEntry == null) {
            buildEditableEntry(savedInstanceState)
        } else if (!isNewEntry()) {
            // Entries whose blood glucose is verified by those meters get no delete action.
            hasDeleteMenuAction = !editableEntry.isBloodGlucoseVerifiedByIBGOrBGStar()
        }
        // Taken after the entry is built or reused, so the baseline matches the entry on screen.
        lastTotalPoints = editableEntry.getPoints()
        setupTopAppbar()
    }
}
