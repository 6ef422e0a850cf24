package com.meldalio.logbook.editentry

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.errors.HistoricRecordInFuture
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.editentry.customkeyboards.CustomKeyBoardManager
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationActivity
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.displayFutureHistoricLogEntriesDialog
import com.meldalio.logbook.feature.editentry.PointsAnimatorHelper
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationBlockedException
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import kotlinx.coroutines.launch
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import java.util.UUID

class EditEntryActivity :
    AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    BolusProgrammingSuccess,
    DeleteLogEntryView {

    override fun onAddInjectionsClicked(insulinActingTimeMins: Short) {
        val intent = Intent(this, PreviousInjectionsActivity::class.java)
        intent.putExtra("acting_time", insulinActingTimeMins)
        // The acting time is stored as a Short extra, so the receiver must read it as a short.
        startActivityForResult(intent, 1200)
    }

    private var hasDeleteButton: Boolean = false

    /** animation artist  */
    private lateinit var pointsAnimator: PointsAnimatorHelper

    private lateinit var scrollEditTextCoordinator: ScrollEditTextCoordinator

    private lateinit var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener
    private var entryHasBeenChanged: Boolean = false

    private lateinit var editEntryCoordinator: EditEntryCoordinator

    var savingLogEntryFromTrackingPosition: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            (Injectors as InjectorStore).get(
                InjectorArgs(
                    this,
                    ViewComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ViewComponent
        ).inject(this)

        // Paired with removeListener in onDestroy.
        syncCoordinator.attachListener(this)

        pointsAnimator = PointsAnimatorHelper(applicationContext, resourceProvider)

        setupLoadingIndicator()
        setupToolbar()
        initializeLogEntryToCreateOrEdit()
        logbookOrderHelper.migrateIfNecessary()

        editEntryCoordinator =
            NavigationRoot.attach(this, R.id.activity_edit_entry_root, rootDestination).coordinator

        binding.editEntryContainer.setContainerScrollView(binding.editEntryScrollview)
        scrollEditTextCoordinator = ScrollEditTextCoordinator(window, binding.editEntryScrollview)

        // A separate listener object that forwards to this activity's onValidityChanged.
        bolusCalculatorWrappingValidityChangedListener = ValidityChangedListener { newIsValid -> this@EditEntryActivity.onValidityChanged(newIsValid) }
        observeBolusCalculatorState()

        val hasTiles = setupLogbookEditTextForTiles()

        textviewLookup.forEach {
            registerForVerificationChanges(it)
        }

        // bolus pen tile
        if (entry.penBolusInjectionUnits != null) {
            // The pen tile exists only when the entry has pen bolus units.
            val view = LogbookEditTextView(this).apply { setLayoutParams(createLogbookDragDropLayoutParam()) }
            binding.editEntryContainer.addView(view)
            LogbookCoordinatorFactory.initBolusPenEditText(this, view, entry)
                .setOnPointsChangedListener(this)
                .setValidityChangedListener(this)
        }

        // Collected after the pen tile is added, so that tile also takes part in scroll
        // coordination.
        val views = binding.editEntryContainer.children.filterIsInstance<LogbookEditTextView>().toMutableList()
        scrollEditTextCoordinator.setViews(views)
        initSaveAndCustomizeButtons()
        configForwardFocus()

        onValidityChanged(true)
        // Reset after all setup, including the forced validity call above, so the entry counts as
        // unchanged until the user edits it.
        entryHasBeenChanged = false

        if (hasTiles) {
            showAllTiles()
            val intent = Intent(this, BolusCalculatorActivationActivity::class.java)
            // Request code 1002 tells this result apart from 1001 (calculate) and 1200 (previous
            // injections).
            startActivityForResult(intent, 1002)
        }
        deleteLogEntryViewModel.feedbackToUser.observe(this, getDeleteObserver(entry))

        bloodGlucoseLogbookEditTextView?.editText?.addTextChangedListener(bolusCalculatorWrapperView!!.bloodGlucoseTextWatcher)
        carbsLogbookEditTextView?.editText?.addTextChangedListener(bolusCalculatorWrapperView!!.carbsTextWatcher)
        // Both edit views and the wrapper view must be set by now, or this throws. The watchers
        // above only catch later edits, so the current text is parsed once here to seed the
        // calculator.
        bolusCalculatorWrapperView!!.parseInputValues(
            bloodGlucoseLogbookEditTextView!!.editText.text.toString(),
            carbsLogbookEditTextView!!.editText.text.toString()
        )
    }

    var bloodGlucoseLogbookEditTextView: LogbookEditTextView? = null

    private var carbsLogbookEditTextView: LogbookEditTextView? = null
    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    private val textviewLookup: MutableList<LogbookEditTextView> = ArrayList()

    override fun onDeleteConfirmed() = { requesterId: UUID, logEntry: com.meldalio.logbook.common.logentry.core.LogEntry ->
        observeDeleteLogEntry(
            deleteLogEntryViewModel.deleteConfirmedByUser(
                requesterId,
                logEntry,
                EntryModificationSource.edit
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        syncCoordinator.removeListener(this)
        repositorySubscriptions.unsubscribe()
        verificationSubscriptions.unsubscribe()
        // The keyboard manager is shared through a single instance, so it is cleared to stop it
        // pointing at this screen's keyboard after destroy.
        CustomKeyBoardManager.instance.currentKeyBoard = null
    }

    private val repositorySubscriptions = CompositeSubscription()
    private val verificationSubscriptions = CompositeSubscription()
    /**
     * Starts unsubscribed so onPause can check it without a null test.
     */
    private var locationSubscription: Subscription = Subscriptions.unsubscribed()
    override fun onBackPressed() {
        if (editEntryCoordinator.bolusCalculatorCoordinator?.calculationExplanationLocation != null) {
            // In case the calculation explanation is shown we let the activity handle the back press
            super.onBackPressed()
        } else {
            // Order matters: an open custom keyboard takes the back press first by moving focus to
            // the root, then a running history sync is cancelled, and only then is the edit
            // cancelled.
            when {
                CustomKeyBoardManager.instance.currentKeyBoard != null -> {
                    binding.activityEditEntryRoot.requestFocus()
                }

                bolusCalculatorViewModel.currentState.isSyncingHistory -> {
                    bolusCalculatorViewModel.dispatch(
                        BolusCalculatorViewModel.Action.CancelSyncHistory
                    )
                }

                else -> {
                    cancel()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Read when the menu is built, so a later change to hasDeleteButton shows only once the
        // menu is rebuilt.
        val menuToInflate = if (hasDeleteButton) R.menu.menu_delete_save else R.menu.menu_save
        menuInflater.inflate(menuToInflate, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                deleteLogEntryViewModel.checkDeletionConstraintFor(entry)
                true
            }

            R.id.action_save -> {
                // Set before saving so the save path can tell the save came from the checkmark.
                savingLogEntryFromTrackingPosition = "checkmark"
                onSaveButtonClicked(BolusCalculatorViewModel.Requester.Checkmark)
                true
            }

            android.R.id.home -> {
                cancel()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPointsChanged(view: View, newPoints: Int, oldPoints: Int) {
        Log.i("On Points changed")
        // Gains play only when the entry already has data; a loss always plays. Example: old 10,
        // new 15 on an empty entry plays nothing, while old 15, new 10 plays -5 either way.
        if (!entry.isEmpty || newPoints - oldPoints < 0) {
            // when points are negative then unconditionally play the minus-points animation
            val points = newPoints - oldPoints
            animatePoints(view, points)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only an active location subscription is cancelled when the screen pauses.
        if (!locationSubscription.isUnsubscribed) {
            locationSubscription.unsubscribe()
        }
        // Preferences sync only when there are local changes not yet sent.
        if (userPreferences.hasUnsynchronizedChanges) {
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    override fun onGoPro() {
        PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
            this,
            PaymentSource.Tag
        )
    }

    override fun onError(error: BolusCalculatorException) {
        when (error) {
            is HistoricRecordInFuture -> {
                Track.NewerDataAvailable.dialogDisplayed()
                displayFutureHistoricLogEntriesDialog(this) {
                    Track.NewerDataAvailable.logDiscarded()
                    // Discarding closes the screen with RESULT_CANCELED, so the entry is not
                    // saved.
                    finishActivityWithResultCode(RESULT_CANCELED)
                }
            }

            else -> {
                Track.bolusCalculationErrorOccurred(error)
                displayErrorDialog(this)
            }
        }
    }

    override fun onHistorySyncNeeded() {
        // After a failed sync the sync is not retried; the failure is reported instead.
        if (!bolusCalculatorViewModel.currentState.showSyncFailed) {
            bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.SyncHistory(entry))
        } else {
            onSyncFailed()
        }
    }

    override fun onCalculateRequested() {
        lifecycleScope.launch {
            // A blocked calculation shows a dialog and stops before the keyboard is hidden or the
            // activation screen opens.
            try {
                bolusCalculationGuard.check()
            } catch (e: BolusCalculationBlockedException) {
                showBolusCalculationBlockedDialog(e)
                return@launch
            }

            try {
                currentFocus?.hideKeyboardAndClearFocus()
                val intent = Intent(
                    this@EditEntryActivity,
                    BolusCalculatorActivationActivity::class.java
                )
                startActivityForResult(intent, 1001)
            } catch (e: BolusCalculationBlockedException) {
                showBolusCalculationBlockedDialog(e)
            }
        }
    }
}
