package com.meldalio.logbook.editentry

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.android.domain.ResolvedEntities
import com.meldalio.android.track.Track
import com.meldalio.core.logbook.enums.ReminderEditMode
import com.meldalio.core.logbook.enums.ReminderType
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.reminder.ReminderEvent
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.util.CommonUtil
import com.meldalio.logbook.util.LogbookOrderHelper
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class EditEntryActivity : AppCompatActivity(), SyncListener, ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener, TagSelectionView.OnGoProListener, BolusCalculatorListener,
    AutoLocationProvider, BolusProgrammingSuccess, DeleteLogEntryView {

    private var autoLocation = false
    private var locationEditTextView: LogbookEditTextView? = null
    private var timeReminderView: TimeReminderView? = null
    private val repositorySubscriptions = CompositeSubscription()
    private lateinit var hiddenTiles: MutableList<String>
    private lateinit var tilesOrder: MutableList<String>
    private var hasDeleteButton = false

    private class LogEntryAlreadyMergedException : IllegalStateException()

    private fun saveOrderAndConfigFocus() {
        userPreferences.setValue(
            UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN,
            hiddenTiles,
        )
        userPreferences.setValue(UserPreferenceKey.LOGBOOK_TILES_ORDER, tilesOrder)

        /**
         * Both preference lists are set first so a single save and sync carries them together.
         */
        savePreferences()
        Track.CellCustomization.reorderingSaved(
            LogbookOrderHelper.OrderTrackingHelper.getOrderChangeCount(),
            LogbookOrderHelper.OrderTrackingHelper.getVisibilityChangeCount(),
        )
        /**
         * The counts are reset only after they are reported, so the next customization starts from
         * zero.
         */
        LogbookOrderHelper.OrderTrackingHelper.resetChangeCounts()
        configForwardFocus()
    }

    private fun savePreferences() {
        userPreferences.save()
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    internal enum class SaveConstraints {
        REMINDER,
        BOLUS_CALCULATOR,
        BACKGROUND,
    }

    @SuppressLint("MissingPermission", "CheckResult")
    internal fun saveWithCheckingConstraints(
        blockingCall: Boolean,
        vararg constraintsVar: SaveConstraints,
    ) {
        val constraints = constraintsVar.toList()

        if (constraints.contains(SaveConstraints.REMINDER)) {
            val needInteractionBeforeFinish = scheduleReminder()

            // The low-battery dialog is showing, so this call returns before the entry is saved or
            // any progress dialog is created.
            if (needInteractionBeforeFinish) {
                return
            }
        }

        // This is called before the save result is known, so it also runs for saves that later
        // fail.
        snacknCheckChallengeReminder.onNewEntryLogged(entry)

        val progressDialog = ProgressDialog(this).apply {
            isIndeterminate = true
            setCancelable(false)
        }

        val onError = Consumer<Throwable> { error ->
            Log.logNonFatalCrash(error, "Error while saving log entry")
            // Only the merged-in-background case gets its own dialog. Any other failure still
            // calls onSaveTaskCompleted, just as a success does.
            when (error) {
                is LogEntryAlreadyMergedException -> {
                    showEntryIsMergedInBackground()
                }

                else -> {
                    onSaveTaskCompleted()
                }
            }
        }

        if (blockingCall) {
            runCatching {
                // The blocking path runs on the calling thread with no progress dialog. If the
                // observable emits nothing, last() throws, and that error goes to onError.
                saveWithMergeCheck().toBlocking().last()
            }.onSuccess {
                onSaveTaskCompleted()
            }.onFailure { onError.accept(it) }
        } else {
            val onSaveOnByteCompleted = Action1<ResolvedEntities<LogEntry>> {
                onSaveTaskCompleted()
            }

            repositorySubscriptions.add(
                saveWithMergeCheck()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // BACKGROUND saves show no progress dialog. doOnTerminate dismisses it on
                        // both success and error.
                        if (!constraints.contains(SaveConstraints.BACKGROUND)) {
                            progressDialog.show()
                        }
                    }
                    .doOnTerminate { progressDialog.dismiss() }
                    .subscribe(onSaveOnByteCompleted) { onError.accept(it) },
            )
        }

        // In the non-blocking path this runs right after subscribing, before the save finishes.
        currentFocus?.let { view ->
            view.hideKeyboardAndClearFocus()
        }
    }

    /**
     * The merge check runs in fromCallable, so it happens at subscription time (on the io thread
     * in the non-blocking path). Throwing inside flatMap turns a merged entry into an onError
     * signal, and nothing is saved.
     */
    private fun saveWithMergeCheck(): Observable<ResolvedEntities<LogEntry>> =
        Observable.fromCallable { isCurrentLogEntryMergedInBackground() }
            .flatMap { mergedInBackground ->
                if (mergedInBackground) {
                    throw LogEntryAlreadyMergedException()
                }
                logEntryPersistenceService.saveEntryRx(entry)
            }

    private fun scheduleReminder(): Boolean {
        if (entry.bloodGlucoseMeasurement != null) {
            // A blood glucose entry must have dateOfEntry set, or this throws.
            reminderService.onEvent(ReminderEvent.NewEntry, entry.dateOfEntry!!)
        }

        // A zero duration means no reminder was picked, so tracking and scheduling are skipped and
        // no battery check is made.
        if (timeReminderView!!.selectedDuration.toMinutes() == 0L) {
            return false
        }

        Track.Reminders.set(
            timeReminderView!!.selectedDuration.toMinutes().toInt(),
            if (hasDeleteButton) ReminderEditMode.edit else ReminderEditMode.add,
            ReminderType.bg,
        )

        // The event takes seconds: 30 minutes is sent as 1800.
        reminderService.onEvent(
            ReminderEvent.ScheduleEntryReminder,
            timeReminderView!!.selectedDuration.toMinutes() * 60,
        )

        // Passing a null receiver registers nothing and returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        val batteryStatus: Intent? =
            registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (batteryStatus == null) return false

        val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL

        // Warn about a low battery only while the device is not charging
        if (!isCharging) {
            val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Worked example: level 15 with scale 100 gives 0.15, which is below 0.2 and shows the
            // warning. If both extras are missing, -1 / -1 gives 1.0, so no warning is shown.
            val batteryPercent: Float = level * 1.0f / scale

            Log.i("Battery status: $batteryPercent")

            if (batteryPercent < 0.2f) {
                buildAlertDialog {
                    title(R.string.userPreferencesHaveChangedAlertTitle)
                    message(R.string.bloodGlucoseReminderLowBatteryWarning)
                    primaryButton(R.string.OK) { lowBatteryDialogConfirmed() }
                }.showIn(this)
                return true
            }
        }
        return false
    }

    private fun setLocationToLogEntryAndTextView(locationInfo: LogEntryLocationInfo) {
        entry.locationLatitude = locationInfo.latitude
        entry.locationLongitude = locationInfo.longitude
        entry.locationType = locationInfo.type
        entry.locationText = locationInfo.name

        locationEditTextView!!.iconTextView.setImageResource(
            CommonUtil.getDrawableRes(
                LocationType.fromString(locationInfo.type),
            ),
        )
        locationEditTextView!!.editText.setText(locationInfo.name)
        autoLocation = true
    }

    private fun setRecommendationToLogEntry(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(
            BolusCalculatorViewModel.Action.StoreResultToLogEntry(
                entry,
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

    companion object
}
