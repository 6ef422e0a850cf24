package com.meldalio.logbook.features.editentry

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.logentry.core.dawn.getPoints
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity

class EditEntryActivity :
    FragmentActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    DeleteLogEntryView {

    private var cameraImageUri: Uri? = null

    private var entryHasBeenChanged: Boolean = false

    private var locationJob: Job? = null

    private var tempBasalRatePicker: TempBasalRatePicker? = null
    private var timeReminderView: TimeReminderView? = null

    private var lastTotalPoints: Int = 0

    internal var showAll: Boolean = false

    override fun onHistorySyncNeeded() {
        val state = bolusCalculatorViewModel.state.value
        // While the calculator state already shows a sync failure, the failure path is taken
        // instead of dispatching another history sync.
        if (state.showSyncFailed) {
            onSyncFailed()
        } else {
            bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncHistory(editableEntry))
        }
    }

    override fun onPause() {
        super.onPause()
        // The location job is cancelled on every pause. It does not keep running in the
        // background.
        locationJob?.cancel()

        // Preferences are synced only when there are local changes to push.
        if (userPreferences.hasUnsynchronizedChanges) {
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    override fun onPointsChanged(view: View, newPoints: Int, oldPoints: Int) {
        Log.i("On Points changed")
        val totalPoints = editableEntry.getPoints()
        // lastTotalPoints is updated before the early return, so the next diff is measured from
        // the latest total. For example, a last total of 8 and a new total of 12 give a diff of 4.
        val diffPoints = totalPoints - lastTotalPoints
        lastTotalPoints = totalPoints

        // Only animate points when there's something actually happening
        if (editableEntry.isEmpty() && diffPoints >= 0) return

        animatePoints(view, diffPoints)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // From API 33 the typed getParcelable is used. Older versions use the untyped call, where
        // as? Uri yields null if the stored value is not a Uri.
        cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("SAVE_INSTANCE_CAMERA_FILE", Uri::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("SAVE_INSTANCE_CAMERA_FILE") as? Uri
        }

        timeReminderView?.onRestoreInstanceState(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("SAVE_INSTANCE_REMINDER", Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>("SAVE_INSTANCE_REMINDER")
            },
        )
        showAll = savedInstanceState.getBoolean("SAVE_INSTANCE_SHOW_ALL")
        if (showAll) {
            showAllTiles()
        }
        entryHasBeenChanged = savedInstanceState.getBoolean("SAVE_INSTANCE_ENTRY_CHANGED")
    }

    override fun onResume() {
        super.onResume()

        updateOnResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("SAVE_INSTANCE_CAMERA_FILE", cameraImageUri)
        outState.putParcelable("SAVE_INSTANCE_REMINDER", timeReminderView?.onSaveInstanceState())
        outState.putBoolean("SAVE_INSTANCE_SHOW_ALL", showAll)
        outState.putBoolean("SAVE_INSTANCE_ENTRY_CHANGED", entryHasBeenChanged)

        tempBasalRatePicker?.saveState(outState)

        // Only new entries are saved here. If encodeAsNewEntry returns null, the key is simply
        // left out of the bundle.
        if (isNewEntry()) {
            encodeAsNewEntry(editableEntry)?.let {
                outState.putString("SAVE_INSTANCE_NEW_ENTRY", it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        tagTilesOrderSync.stopObserving()
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Only a successful UserStore sync refreshes the views. Other subjects and other results
        // are ignored.
        if (
            syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java &&
            syncInfo is SyncInfo.Finished.Success
        ) {
            lifecycleScope.launch {
                // Wait until the activity is at least started
                withStarted { }
                updateViewsAfterSyncFinished()
            }
        }
    }

}
