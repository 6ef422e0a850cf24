package com.meldalio.logbook.features.editentry

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.reminder.ReminderTrack
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.extensions.drawableRes
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.integrity.DawnIntegrityException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity

class EditEntryActivity : FragmentActivity(), SyncListener, ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener, BolusCalculatorListener, AutoLocationProvider,
    DeleteLogEntryView {

    private var autoLocation: Boolean = false

    private var entryChangeObservationJob: Job? = null

    private lateinit var hiddenTiles: List<String>

    private var isSavingInProgress: Boolean = false

    private var locationEditTextView: LogbookEditTextView? = null

    private lateinit var tilesOrder: List<String>

    private var timeReminderView: TimeReminderView? = null

    private var hasDeleteMenuAction: Boolean by mutableStateOf(false)

    private var isSaveMenuActionEnabled: Boolean by mutableStateOf(false)

    /**
     * Thrown from saveWithMergeCheck before saving and shown as a dialog by onError.
     */
    class LogEntryAlreadyMergedException : IllegalStateException()

    enum class SaveConstraints {
        REMINDER,
        BOLUS_CALCULATOR,
        BACKGROUND,
    }

    private fun saveCustomConfiguration() {
        disableCustomConfiguration()
        // hiddenTiles must be updated before saveOrderAndConfigFocus, which persists it.
        updateHiddenTiles()
        hideHiddenTiles()
        saveOrderAndConfigFocus()
    }

    private fun saveOrderAndConfigFocus() {
        userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, hiddenTiles.toMutableList())
        userPreferences.setValue(UserPreferenceKey.LOGBOOK_TILES_ORDER, tilesOrder.toMutableList())
        savePreferences()

        com.meldalio.android.track.Track.CellCustomization.reorderingSaved(
            LogbookOrderHelper.OrderTrackingHelper.orderChangeCount,
            LogbookOrderHelper.OrderTrackingHelper.visibilityChangeCount
        )
        // The counts are reported first and then reset, so the next tracking starts from zero.
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()

        configForwardFocus()
    }

    private fun savePreferences() {
        userPreferences.save()
        // A user preferences sync is requested only after the local save.
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    private fun saveWithCheckingConstraints(waitForLoadingStateChange: Boolean, vararg handlers: SaveConstraints) {
        // Observation stops before any early return, so a save deferred by the low battery warning
        // has already ended it.
        entryChangeObservationJob?.cancel()
        val constraints = listOf(*handlers)
        val shouldHandleReminder = constraints.contains(SaveConstraints.REMINDER)
        if (shouldHandleReminder && scheduleReminder()) {
            return
        }

        // The challenge reminder is only told about the entry while the DAWN data source is off.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            // Tells whether the entry has a blood glucose value and the before-meal tag
            snackNCheckChallengeReminder.onNewEntryLogged {
                editableEntry.bloodGlucose?.value != null &&
                    editableEntry.tags.any { it.tagName == TagTile.TAG_ID_BEFOREMEAL }
            }
        }
        // Every failure clears isSavingInProgress. The three known exceptions get their own
        // dialogs, and anything else goes to saveErrorFallback.
        val onError: (Throwable) -> Unit = { throwable ->
            isSavingInProgress = false
            Log.logNonFatalCrash(throwable, "Error while saving log entry")

            when (throwable) {
                is LogEntryAlreadyMergedException -> {
                    showEntryIsMergedInBackground()
                }
                is DataPointUpdateOutdatedException -> {
                    showEntryChangedWhileEditing()
                }
                is DawnIntegrityException -> {
                    showIntegrityErrorDialog(
                        message = throwable.message ?: "",
                    )
                }
                else -> {
                    // Launched in lifecycleScope, so the fallback is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        saveErrorFallback(this@EditEntryActivity)
                    }
                }
            }
        }
        currentFocus?.hideKeyboardAndClearFocus()

        // When true, the calling thread blocks until the save finishes or fails. Otherwise the
        // save runs in lifecycleScope and this method returns at once. Both paths send failures to
        // onError.
        if (waitForLoadingStateChange) {
            runBlocking {
                try {
                    saveWithMergeCheck()
                } catch (throwable: Throwable) {
                    onError(throwable)
                }
            }
        } else {
            lifecycleScope.launch {
                try {
                    saveWithMergeCheck()
                } catch (throwable: Throwable) {
                    onError(throwable)
                }
            }
        }
        // On the non-blocking path this runs before the save has completed.
        currentFocus?.hideKeyboardAndClearFocus()
    }

    private suspend fun saveWithMergeCheck(): ReadonlyEntryId {
        // The merge check comes first, so a merged entry is never saved and its photos are left
        // untouched.
        if (isCurrentLogEntryMergedInBackground()) {
            throw LogEntryAlreadyMergedException()
        }

        applyAiTagClassificationsToPhotos()
        return readonlyEntryRepo.save(editableEntry)
    }

    // Returns true when the low battery warning is shown; saving then continues from its button.
    private fun scheduleReminder(): Boolean {
        // The NewEntry event only fires for entries with a glucose value and carries the entry
        // time in epoch seconds.
        if (editableEntry.bloodGlucose?.value != null) {
            reminderService.onEvent(
                ReminderEvent.NewEntry,
                editableEntry.dateTime.value.toEpochSecond(),
            )
        }

        // A zero duration means no reminder was chosen. The battery check below is then skipped as
        // well.
        if (timeReminderView!!.selectedDuration.toMinutes() != 0L) {
            ReminderTrack.set(
                timeReminderView!!.selectedDuration.toMinutes().toInt(),
                if (hasDeleteMenuAction) ReminderTrack.ReminderEditMode.EDIT else ReminderTrack.ReminderEditMode.ADD,
                ReminderTrack.ReminderType.BG
            )

            // Minutes are converted to seconds, e.g. 30 minutes gives 1800.
            reminderService.onEvent(
                ReminderEvent.ScheduleEntryReminder,
                timeReminderView!!.selectedDuration.toMinutes() * 60,
            )

            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast only
            // returns its last Intent; no receiver stays registered.
            val batteryStatus = ContextCompat.registerReceiver(
                this,
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_EXPORTED
            )
            if (batteryStatus != null) {
                val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isFull = (status == BatteryManager.BATTERY_STATUS_FULL)
                val isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING)
                // The warning is only considered while the device is neither charging nor full.
                if (!isCharging && !isFull) {
                    // Level divided by scale gives a fraction, e.g. level 15 on scale 100 gives
                    // 0.15, which is below the 0.2 threshold.
                    val batteryPercent = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 1.0f /
                        batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    Log.i("Battery status: $batteryPercent")
                    if (batteryPercent < 0.2f) {
                        buildAlertDialog {
                            title(R.string.userPreferencesHaveChangedAlertTitle)
                            message(R.string.bloodGlucoseReminderLowBatteryWarning)
                            primaryButton(R.string.OK) {
                                // The OK button saves again with no constraints, so the reminder
                                // step and this warning are not repeated, and the save does not
                                // block.
                                saveWithCheckingConstraints(false)
                            }
                        }.showIn(this)
                        // Returning true stops this save; the entry is saved only if OK is
                        // pressed.
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun setEntryObservationBaseline(baseline: DataPointCluster) {
        editEntryViewModel.get().setEntryObservationBaseline(baseline)
    }

    private fun setLocationToLogEntryAndTextView(location: LogEntryLocationInfo) {
        // Exactly (0, 0) is stored as no coordinate, while the name and type are still kept.
        val coordinate = if ((location.latitude == 0.toFloat() && location.longitude == 0.toFloat())) {
            null
        } else {
            location.latitude to location.longitude
        }
        editableEntry.location = LogEntryLocation(
            location.name,
            coordinate,
            LocationType.fromString(location.type),
        )
        locationEditTextView!!.iconTextView.setImageResource(LocationType.fromString(location.type).drawableRes)
        locationEditTextView!!.editText.setText(location.name)
        autoLocation = true
    }

    private fun setNewEntry(isNewEntry: Boolean) {
        editEntryViewModel.get().setNewEntry(isNewEntry)
    }

    private fun setRecommendationToLogEntry(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(
            BolusCalculatorViewModel.Action.StoreResultToLogEntry(
                editableEntry,
                result,
            ),
        )
    }

    private fun setupLoadingIndicator() {
        binding.syncLoadingView.apply {
            bind(lifecycle)
            setCancelAction {
                bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.CancelSyncHistory)
            }
        }
    }
}
