package com.meldalio.logbook.editentry

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.track.Track.Entry
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.livedataevent.LiveDataEvent
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.timereminder.TimeReminderView
import com.meldalio.logbook.editentry.view.LogBookDragDropView
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState.Failure
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState.Started
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState.Success
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.CreateBolusCalculatorInput
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.DeliverLogEntryRequested
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.PumpNotConnectedDisplayed
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Action.SyncHistory
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.DeliverLogEntryRequest
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Initiator
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.RecommendationDifference
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Requester
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel.Warning
import com.meldalio.logbook.feature.boluscalculator.warnings.showMealCarbsMissingOnSaveDialog
import com.meldalio.logbook.rating.RatingActivity
import com.meldalio.logbook.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rx.Observable
import rx.subscriptions.CompositeSubscription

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

    internal var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    private var carbsLogbookEditTextView: LogbookEditTextView? = null
    private var customize = false
    internal var deliveringLogEntryFromTrackingPosition: String? = null
    private lateinit var editEntryCoordinator: EditEntryCoordinator
    internal lateinit var entry: LogEntry
    internal var savingLogEntryFromTrackingPosition: String? = null
    private var timeReminderView: TimeReminderView? = null
    private val dragDropViewList: MutableList<LogBookDragDropView> = ArrayList()
    private var previousDragDropViewList: List<LogBookDragDropView> = ArrayList()
    private val textviewLookup: MutableList<LogbookEditTextView> = ArrayList()
    private val verificationSubscriptions = CompositeSubscription()
    private var animationPlayedViewsSet = HashSet<Int>()

    // region lifecycle

    private fun observeBolusCalculatorState() {
        // Collection runs only while the activity is at least started and is suspended when it
        // stops.
        lifecycleScope.launchWhenStarted {
            bolusCalculatorViewModel.externalEffects
                .onEach { externalEffectHandler(this@EditEntryActivity, it) }
                .launchIn(this)
        }

        bolusCalculatorViewModel.bolusCalculatorInput.observe(this@EditEntryActivity) { input ->
            animationPlayedViewsSet = HashSet()
            // Each new input starts with an empty set of views whose animation has played.
            bolusCalculatorWrapperView!!.calculate(input)
        }

        bolusCalculatorViewModel.stateLiveData.observe(this@EditEntryActivity) { state ->
            val warning = state.warning

            // The calculator is hidden whenever the pro overlay is shown, even if the feature is
            // enabled and visible.
            val showBolusCalculatorView = state.isFeatureEnabled && state.viewVisible && !state.showProOverlay

            bolusCalculatorWrapperView!!.toggleView(showBolusCalculatorView)
            bolusCalculatorWrapperView!!.toggleProOverlay(state.showProOverlay)

            binding.syncLoadingView.visibility = if (state.isSyncingHistory) View.VISIBLE else View.GONE

            // Only one of save, deliver or warning is handled per emission, in that priority
            // order. showSyncFailed below is checked on its own and can fire together with any of
            // them.
            if (state.saveLogEntry) {
                when (state.recommendationDifference) {
                    is RecommendationDifference.ResultMatchesSelection -> {
                        Track.savedLogEntrySameRecommendationAsBC()
                    }

                    is RecommendationDifference.ResultDiffersSelection -> {
                        Track.savedLogEntryDifferentRecommendationFromBC()
                    }

                    RecommendationDifference.NoResult -> Unit
                }

                // Non-blocking save that checks the bolus calculator and reminder constraints but
                // not BACKGROUND.
                saveWithCheckingConstraints(
                    blocking = false,
                    SaveConstraints.BOLUS_CALCULATOR, SaveConstraints.REMINDER
                )
            } else if (state.deliverLogEntry) {
                initiateDeliveryFlow()
            } else if (warning != null) {
                if (warning is Warning.CarbsMissing) {
                    when (warning.initiator) {
                        is Initiator.Save -> showMealCarbsMissingOnSaveDialog(
                            this,
                            carbsMissingSaveAction(this)
                        )

                        is Initiator.Deliver -> showMealCarbsMissingOnDeliverDialog(
                            carbsMissingDeliverAction(this)
                        )
                    }
                } else if (warning is Warning.DeliverViaPump) {
                    showSaveOrDeliverDialog(
                        deliverViaPumpPositiveAction(this),
                        deliverViaPumpNegativeAction(this)
                    )
                }
            }

            if (state.showSyncFailed) {
                onSyncFailed()
            }
        }
    }

    private fun observeDeleteLogEntry(liveData: LiveData<LiveDataEvent<ModifyLogEntryState>>) {
        liveData.observe(this, object : Observer<LiveDataEvent<out ModifyLogEntryState>> {

            // One dialog is created per observer and reused for every event, so Started shows it
            // and a later Success or Failure dismisses the same instance.
            val progressDialog = ProgressDialog(this@EditEntryActivity)

            override fun onChanged(event: LiveDataEvent<out ModifyLogEntryState>) {
                // A null content matches neither state, so the dialog is left as it is. The value
                // is still passed on to handleModifyLogEntryStateUpdate.
                val state = event.contentIfNotHandled
                if (progressDialog != null) {
                    if (state is Started) {
                        progressDialog.isIndeterminate = true
                        // While the operation runs the dialog cannot be dismissed by the user.
                        // Only Success or Failure closes it.
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    } else if (state is Success || state is Failure) {
                        progressDialog.dismiss()
                    }
                }

                handleModifyLogEntryStateUpdate(state)
            }
        })
    }

    // endregion

    // region notifying

    private fun notifyCalculatorOfEntryChange(valid: Boolean) {
        bolusCalculatorWrapperView!!.onEntryHasBeenChanged()
        onValidityChanged(valid)
    }

    // endregion

    // region Saving

    internal fun onDeliverButtonClicked() {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            hideKeyboardAndClearFocus(currentFocus)
        }

        // A merged entry stops the action before anything is dispatched. The keyboard has already
        // been hidden by then.
        if (isCurrentLogEntryMergedInBackground()) {
            showEntryIsMergedInBackground()
            return
        }

        // The request carries the fragment's pending-recommendation flag under this name.
        val isBolusCalculatorEnabled = bolusCalculatorWrapperView!!.bolusCalculatorFragment.isRecommendationPending

        val request = DeliverLogEntryRequest(
            entry,
            isBolusCalculatorEnabled
        )

        bolusCalculatorViewModel.dispatch(
            DeliverLogEntryRequested(request)
        )
    }

    internal fun onSaveButtonClicked(requester: Requester) {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            hideKeyboardAndClearFocus(currentFocus)
        }

        if (isCurrentLogEntryMergedInBackground()) {
            showEntryIsMergedInBackground()
            return
        }

        // In customize mode the tile layout is saved instead, and no save request is dispatched
        // for the entry.
        if (customize) {
            saveCustomConfiguration()
        } else {
            dispatchSaveLogEntryRequest(requester)
        }

        // This runs after either save path, including the customize one, and only when a reminder
        // longer than zero minutes is selected.
        if (timeReminderView!!.selectedDuration.toMinutes() > 0) {
            mainNavigator.goToIgnoreBatteryOptimizationScreen(false, false, false)
        }
    }

    private fun onSaveTaskCompleted() {
        // Sync is requested before tracking and before the activity finishes.
        syncCoordinator.sync(LogEntrySyncSubject::class.java)

        // Delivery is tracked only when a delivery position was recorded. The save is always
        // tracked, even with a null position.
        deliveringLogEntryFromTrackingPosition?.let {
            Entry.deliverLogEntry(entry, it)
        }
        Entry.saveLogEntry(entry, savingLogEntryFromTrackingPosition)

        val tags = entry.tags
        if (!tags.isNullOrEmpty()) {
            Entry.saveLogEntryTags(tags)
        }

        val bloodGlucoseMeasurement = entry.bloodGlucoseMeasurement
        if (bloodGlucoseMeasurement != null) {
            if (entry.tags != null) {
                // The limit is strict: a reading of 161 tagged after-meal triggers, 160 does not.
                if (bloodGlucoseMeasurement > 160 && logEntryContainsTag(
                        TagTile.TAG_ID_AFTERMEAL
                    )
                ) {
                    Entry.noskTrigger()
                }
            }
        }

        // The rating screen is started before this activity finishes with RESULT_OK.
        if (showRatingDialog(entry)) {
            startActivity(Intent(this, RatingActivity::class.java))
        }
        finishActivityWithResultCode(RESULT_OK)
    }

    private fun onSyncFailed() {
        bolusCalculatorViewModel.dispatch(PumpNotConnectedDisplayed)

        // The first callback rebuilds the calculator input with the flag set to true; the second
        // retries the history sync for this entry.
        editEntryCoordinator.onSyncFailed(
            {
                bolusCalculatorViewModel.dispatch(CreateBolusCalculatorInput(entry, true))
            },
            {
                bolusCalculatorViewModel.dispatch(SyncHistory(entry))
            }
        )
    }

    private fun refreshBGandCarbsViews() {
        // Existing filters are cleared so the rebuilt coordinators start from an empty filter
        // list.
        bloodGlucoseLogbookEditTextView!!.getEditText().filters = arrayOf()
        carbsLogbookEditTextView!!.getEditText().filters = arrayOf()

        constructCoordinatorForBloodGlucoseEditText()
        constructCoordinatorForCarbsEditText()
    }

    private fun registerForVerificationChanges(logbookEditTextView: LogbookEditTextView) {
        val subj = Observable.just(textviewLookup)
        val stream = logbookEditTextView.verificationChange
        // Emits on every verification change of this view; the subscription is kept in the
        // composite so all of them can be released together.
        val verificationDisposable = Observable.combineLatest(subj, stream) { _, _ -> }.subscribe()
        verificationSubscriptions.add(verificationDisposable)
    }

    private fun resetHiddenTiles() {
        // index ends as the position of the last view removed, measured after the earlier
        // removals, so the restored tiles go back where the current ones were. If dragDropViewList
        // is empty it stays 0 and the tiles are added at the top.
        var index = 0
        for (dragDropView in dragDropViewList) {
            index = binding.editEntryContainer.indexOfChild(dragDropView as View)
            binding.editEntryContainer.removeView(dragDropView as View)
        }

        // Each tile is inserted at the same index, walking backwards, so the original order is
        // rebuilt. With [A, B, C] and index 2: C goes to 2, then B pushes it to 3, then A gives A,
        // B, C.
        for (i in previousDragDropViewList.size - 1 downTo 0) {
            val dragDropView = previousDragDropViewList[i]
            binding.editEntryContainer.addDragView(dragDropView as View, dragDropView.getDragTrigger(), index)
        }
    }

    private fun saveCustomConfiguration() {
        // Customization is switched off before the hidden tiles are updated and hidden, and the
        // order is saved last.
        disableCustomConfiguration()
        updateHiddenTiles()
        hideHiddenTiles()
        saveOrderAndConfigFocus()
    }

    // endregion

    // region Save task

    enum class SaveConstraints {
        REMINDER,
        BOLUS_CALCULATOR,
        BACKGROUND
    }

    // endregion
}
