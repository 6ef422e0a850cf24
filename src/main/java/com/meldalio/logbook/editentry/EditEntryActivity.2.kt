package com.meldalio.logbook.editentry

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.core.logbook.enums.CancelEntryTypes
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.databinding.ActivityEditEntryBinding
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.LogbookLoggingInterface
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.ui.GuiUtil
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class EditEntryActivity : AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    BolusProgrammingSuccess,
    DeleteLogEntryView {

    private val binding: ActivityEditEntryBinding by viewBinding(ActivityEditEntryBinding::bind)

    internal lateinit var entry: LogEntry

    private var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
    private var carbsLogbookEditTextView: LogbookEditTextView? = null
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    internal var savingLogEntryFromTrackingPosition: String? = null

    private var entryHasBeenChanged = false

    internal var deliveringLogEntryFromTrackingPosition: String? = null

    private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? = null
    private var customize = false
    private val dragDropViewList: MutableList<LogBookDragDropView> = ArrayList()
    private var previousDragDropViewList: List<LogBookDragDropView> = ArrayList()
    private val nonFocusAbleViews: Collection<LogbookLoggingInterface> = ArrayList()
    private var showAll = false
    private lateinit var hiddenTiles: List<String>

    private fun cancelEntryEditing() {
        savingLogEntryFromTrackingPosition = null
        deliveringLogEntryFromTrackingPosition = null
        val entryVersion = entry.getVersion()
        // Version 0 marks an entry that has never been saved. A null or any other version is
        // tracked as an edit.
        if (entryVersion == null || entryVersion != 0) {
            Track.Entry.cancelEntry(CancelEntryTypes.edit)
        } else {
            Track.Entry.cancelEntry(CancelEntryTypes.newEntry)
        }
        // Asks for confirmation only when something changed and the entry would be worth keeping.
        // The secondary button just closes the dialog and leaves the user editing. The dialog is
        // not cancelable, so one of the buttons must be chosen.
        if (entryHasBeenChanged && !entry.isEmptyOrInValid) {
            val alertDialog = buildAlertDialog {
                title(R.string.logEntryScreenAlertUnsavedEntryHeadline)
                message(R.string.logEntryScreenAlertUnsavedEntryText)
                primaryButton(R.string.discard_button) {
                    finishActivityWithResultCode(Activity.RESULT_CANCELED)
                }
                secondaryButton(R.string.Cancel)
                cancelable(false)
            }
            alertDialog.showIn(this)
        } else {
            finishActivityWithResultCode(Activity.RESULT_CANCELED)
        }
    }

    // Chains the focus of the visible logging views from one to the next; the last one gets no next view
    internal fun configForwardFocus() {
        with(binding.editEntryContainer) {
            // The fold carries the previous view forward and points it at the current one. With no
            // matching children the fold returns null and nothing is set.
            children
                .filter { it.visibility == View.VISIBLE }
                .filterIsInstance<LogbookLoggingInterface>()
                .filterNot { nonFocusAbleViews.contains(it) }
                .fold<LogbookLoggingInterface, LogbookLoggingInterface?>(null) { acc: LogbookLoggingInterface?, lli: LogbookLoggingInterface ->
                    acc?.setNextFocusView(lli.focusableView, binding.activityEditEntryRoot)
                    lli
                }?.setNextFocusView(null, binding.activityEditEntryRoot)
        }
    }

    private fun configureButtonsForCustomConfiguration() {
        binding.customizeCellsButton.visibility = View.GONE
        binding.showAllFieldsButton.visibility = View.GONE
        binding.saveEntryButton.setText(R.string.entriesItemActionCustomizeFieldsSave)
        updateButtonsEnabledState()
    }

    private fun configureButtonsForEntryEditing() {
        binding.customizeCellsButton.visibility = View.VISIBLE
        binding.showAllFieldsButton.visibility = View.VISIBLE
        binding.saveEntryButton.setText(R.string.entriesItemActionSave)
        updateButtonsEnabledState()
    }

    private fun constructCoordinatorForBloodGlucoseEditText() {
        LogbookCoordinatorFactory.initBloodGlucoseLogbookEditText(this, bloodGlucoseLogbookEditTextView, entry)
            .setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    private fun constructCoordinatorForCarbsEditText() {
        LogbookCoordinatorFactory.initCarbsLogbookEditText(this, carbsLogbookEditTextView, entry)
            .setOnPointsChangedListener(this)
            .setValidityChangedListener(bolusCalculatorWrappingValidityChangedListener)
    }

    private fun createLogbookDragDropLayoutParam(): LinearLayout.LayoutParams {
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val pixelFromDp = GuiUtil.getPixelFromDp(this, 1)
        // Full width, wrap-content height, with a 1 dp margin above and below each tile, so
        // adjacent tiles are 2 dp apart.
        layoutParam.setMargins(0, pixelFromDp, 0, pixelFromDp)
        return layoutParam
    }

    private fun disableCustomConfiguration() {
        customize = false
        configureButtonsForEntryEditing()
        binding.editEntryContainer.layoutTransition = LayoutTransition()
        hideHiddenTiles()
    }

    private fun dispatchSaveLogEntryRequest(requester: BolusCalculatorViewModel.Requester) {
        val request = BolusCalculatorViewModel.SaveLogEntryRequest(
            entry,
            bolusCalculatorWrapperView!!.bolusCalculatorFragment.isRecommendationPending,
            deviceStore.isPumpSavedBlocking(false),
            isDeliverButtonEnabled(),
            requester
        )

        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SaveLogEntryRequested(request))
    }

    internal fun enableConfigurationCustomization() {
        customize = true
        // Layout transitions are off while customizing; disableCustomConfiguration installs a new
        // one.
        binding.editEntryContainer.layoutTransition = null
        for (dragdropView in dragDropViewList) {
            val tag = dragdropView.tag
            // A tag that is not a String is treated as absent, so such a tile counts as not
            // hidden.
            val viewTag = if (tag is String) tag else null

            dragdropView.visibility = View.VISIBLE

            // When insulin values must be shown, the bolus food tile is forced open and its eye is
            // hidden so it cannot be switched off.
            if (isForceShowInsulinValues(entry) && "kMSBolusFoodTile" == viewTag) {
                dragdropView.isEyeOpened = true
                dragdropView.isEyeVisible = false
            } else {
                dragdropView.isEyeOpened = !hiddenTiles.contains(viewTag)
            }
            dragdropView.setDragdropOverlay(true)
        }
        Track.CellCustomization.customizationView()
        // Snapshot of the tile order taken when customizing starts.
        previousDragDropViewList = ArrayList(dragDropViewList)
        // Re-set the buttons for customisation
        configureButtonsForCustomConfiguration()
    }

    internal fun finishActivityWithResultCode(resultCode: Int) {
        // Codes other than these three finish without setting a result.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val intent = Intent()
                intent.putExtra("EXTRA_LOGENTRY_ID", entry.getId())
                val version = entry.getVersion()
                // True only for an entry whose version is 0, i.e. one saved for the first time.
                intent.putExtra("EXTRA_ADDED_NEW_ENTRY", version != null && version == 0)
                if (reminderService.shouldShowReminderCanceledNotification()) {
                    intent.putExtra("REQUEST_SHOW_REMINDER_CANCELED_NOTIFICATION", true)
                }
                setResult(resultCode, intent)
            }
            // 10001 is the result sent after an entry was marked as deleted. It carries only the
            // entry id.
            10001 -> {
                val intent = Intent()
                intent.putExtra("EXTRA_LOGENTRY_ID", entry.getId())
                setResult(resultCode, intent)
            }
            Activity.RESULT_CANCELED -> setResult(resultCode)
        }
        finish()
    }

    private fun getUpToDateLogEntry(logEntryId: String): LogEntry? =
        runCatching {
            val logEntriesDao = dataService.logEntriesDao
            // The cached copy is evicted before the query so the entry is read fresh from storage,
            // and evicted again afterwards so the fresh copy is not left in the cache. Any failure
            // is logged as non-fatal and yields null.
            logEntriesDao.objectCache.remove(LogEntry::class.java, logEntryId)
            val entry = logEntriesDao.queryForId(logEntryId)
            logEntriesDao.objectCache.remove(LogEntry::class.java, logEntryId)
            entry
        }.fold(
            onSuccess = { it },
            onFailure = {
                Log.logNonFatalCrash(it, "error while querying for log entry")
                null
            }
        )

    private fun handleModifyLogEntryStateUpdate(modifyLogEntryState: ModifyLogEntryState) {
        if (modifyLogEntryState is ModifyLogEntryState.Success) {
            finishActivityWithResultCode(10001)
        } else if (modifyLogEntryState is ModifyLogEntryState.Failure) {
            Log.logNonFatalCrash(IllegalStateException("Error while saving log entry marked as deleted"))
            finishActivityWithResultCode(10001)
        }
    }

    private fun LogEntry.hasBolusValue() = mealBolus != null || correctionBolus != null

    internal fun hideHiddenTiles() {
        showAll = false
        binding.showAllFieldsButton.text = getString(R.string.entriesItemActionShowAll)
        for (dragdropView in dragDropViewList) {
            dragdropView.setDragdropOverlay(false)
            // A tile is hidden exactly when its tag is listed in hiddenTiles. Every other tile
            // becomes visible.
            dragdropView.visibility = if (hiddenTiles.contains(dragdropView.tag)) View.GONE else View.VISIBLE
        }
    }

    private val hasUserAnyInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.NO_INSULIN
    private val hasUserNotUnknownInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) != UserPreferences.InsulinType.UNKNOWN
    private val hasUserPumpInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) == UserPreferences.InsulinType.PUMP
    /**
     * UNKNOWN counts both here and as "any insulin type", but not as "not unknown".
     */
    private val hasUserPenOrUnknownInsulinType
        get() = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE).let {
            it == UserPreferences.InsulinType.PEN || it == UserPreferences.InsulinType.UNKNOWN
        }
}
