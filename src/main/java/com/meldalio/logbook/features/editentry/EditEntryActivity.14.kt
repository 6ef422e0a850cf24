package com.meldalio.logbook.features.editentry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.engine.errors.BolusCalculatorException
import com.meldalio.android.boluscalculator.engine.errors.HistoricRecordInFuture
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.pro.PaymentSource
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.location.UserLocationUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.displayFutureHistoricLogEntriesDialog
import com.meldalio.logbook.feature.camera.photofile.PhotoFile
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.editentry.PointsAnimatorHelper
import com.meldalio.logbook.feature.editentry.TagTilesOrderSync
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.feature.location.providers.VisitedLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.customkeyboards.CustomKeyBoardManager
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.extensions.drawableRes
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagsViewModel
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.resources.tools.DefaultPixelConverter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.showIn
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditEntryActivity : AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    DeleteLogEntryView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up edge-to-edge before the activity
        // builds its content.
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        // Recursive registration, so fragments nested inside other fragments get the same
        // callbacks.
        supportFragmentManager.registerFragmentLifecycleCallbacks(ExpandBottomSheetsOnStart(), true)

        (Injectors.get(
            InjectorArgs(
                this,
                EditEntryActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EditEntryActivityInjector).inject(this)

        pixelConverter = DefaultPixelConverter(this)
        syncCoordinator.attachListener(this)
        pointsAnimator = PointsAnimatorHelper(applicationContext, resourceProvider)

        setupLoadingIndicator()

        logbookOrderHelper.migrateIfNecessary()

        val root = NavigationRoot.attach(this, binding.root.id, rootDestination)
        val coordinator = root.getCoordinator() as EditEntryCoordinator

        editEntryCoordinator = coordinator

        coordinator.attachCallbacks(editEntryCoordinatorCallbacks)

        // Closes the activity once the navigation root finishes. The wait is cancelled while
        // stopped and resumed on the next start.
        launchWhenStartedCancelWhenStopped {
            root.awaitFinish()
            finish()
        }

        binding.editEntryContainer.setContainerScrollView(binding.editEntryScrollview)

        scrollEditTextCoordinator = ScrollEditTextCoordinator(window, binding.editEntryScrollview)

        // Read before initializeLogEntryToCreateOrEdit, which may set the entry, so setupUi learns
        // whether an entry already existed beforehand.
        val initLogEntryToCreateOrEdit = editEntryViewModel.get().editableEntry != null

        initializeLogEntryToCreateOrEdit(savedInstanceState)

        observeEntryChangesInBackground()

        // Assigned before the bolus calculator observation and UI setup that follow.
        bolusCalculatorWrappingValidityChangedListener = ValidityChangedListener(::onValidityChanged)

        observeBolusCalculatorState()
        setupUi(initLogEntryToCreateOrEdit)

        // Runs after setupUi; if no picker exists, the safe call makes this a no-op.
        tempBasalRatePicker?.restoreState(savedInstanceState, preselectedTempBasal)

        observeFoodTypeTagsState()

        // Keep the save button's original bottom margin on top of the applied bottom inset
        val saveEntryButtonBottomMargin =
            (binding.saveEntryButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // The original margin is captured once, so repeated inset passes never add up. With an
        // original 16px, a 48px inset gives 64px, and a later 0px inset returns it to 16px.
        binding.root.setOnApplyVerticalInsets { _, bottom ->
            binding.saveEntryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = saveEntryButtonBottomMargin + bottom
            }
        }
    }

    override fun onDestroy() {
        // Callbacks are detached before super.onDestroy so the coordinator stops calling into this
        // activity while it is being torn down.
        editEntryCoordinator.detachCallbacks()
        super.onDestroy()
        syncCoordinator.removeListener(this)
        // The keyboard manager is a shared instance, so the current keyboard is cleared when this
        // screen goes away.
        CustomKeyBoardManager.getInstance().setCurrentKeyBoard(null)
        foodTypeTagsViewModel.dispatch(FoodTypeTagsViewModel.Action.OnDestroy)
    }


    private var tempBasalRatePicker: TempBasalRatePicker? = null
    private var preselectedTempBasal: TempBasal? = null
    internal var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null
    private var bolusCalculatorWrappingValidityChangedListener: ValidityChangedListener? = null
    private var pixelConverter: PixelConverter? = null
    private var pointsAnimator: PointsAnimatorHelper? = null

    @Inject
    internal lateinit var tagProvider: TagProvider

    @Inject
    internal lateinit var timeFormatter: TimeFormatter

    @Inject
    internal lateinit var zonedDateTimeFormatter: ZonedDateTimeFormatter

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var userLocationUseCase: UserLocationUseCase

    @Inject
    internal lateinit var visitedLocationProvider: VisitedLocationProvider

    @Inject
    internal lateinit var userProfileStore: UserProfileStore

    @Inject
    internal lateinit var tagTilesOrderSync: TagTilesOrderSync

    private var locationEditTextView: LogbookEditTextView? = null
    private var entryChangeObservationJob: Job? = null

    internal lateinit var editEntryCoordinator: EditEntryCoordinator
    private var scrollEditTextCoordinator: ScrollEditTextCoordinator? = null

    private var autoLocation = false
    private var cameraImageUri: Uri? = null

    /**
     * Only a location that was filled in automatically is cleared. A location the user typed
     * stays.
     */
    override fun invalidateAutoLocation() {
        if (autoLocation) {
            autoLocation = false
            locationEditTextView!!.editText.setText("")
            locationEditTextView!!.iconTextView.setImageResource(LocationType.UNKNOWN.drawableRes)
            editableEntry.location = null
        }
    }

    internal fun navigateToReviewPenEntry() {
        if (!isPenEntrySafeForReview()) return
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
            buildEditNotAvailableDialog().showIn(this)
            return
        }
        val penEntryId = editableEntry.id
        if (penEntryId is ReadonlyEntryId.LogEntryId) {
            // Drops the cached copy so the entry is read again after the fix screen edits it.
            dataService.logEntriesDao.objectCache.remove(LogEntry::class.java, penEntryId.value)
        }
        // Observation pauses while the fix screen is open. The first callback closes this screen,
        // and the second restarts observation.
        entryChangeObservationJob?.cancel()
        editEntryCoordinator.goToFixPenEntryScreen(
            penEntryId,
            ::finish,
            {
                observeEntryChangesInBackground()
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1003: meal photo taken with the camera, 1200: previous injections added
        if (requestCode == 1003) {
            cameraImageUri?.let {
                val lastPathSegment = it.lastPathSegment ?: return
                // The photo id is the file name minus ".jpg", so "abc.jpg" gives "abc".
                val photoId = PhotoId(lastPathSegment.removeSuffix(".jpg"))
                val photoFile = PhotoFile(photoId, it)
                // If the coordinator is no longer alive, the camera destination is rebuilt first
                // so the photo has a place to be delivered.
                if (!editEntryCoordinator.isCoordinatorAlive()) {
                    editEntryCoordinator.goToCameraForMealImage(photoFile)
                }
                editEntryCoordinator.onPhotoTaken(photoFile)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1200) {
            // Only a successful previous-injections result reaches the calculator view.
            bolusCalculatorWrapperView!!.onPreviousInjectionAdded()
        }
    }

    override fun onAddInjectionsClicked(insulinActingTimeMins: Short) {
        val previousInjectionsIntent = Intent(this, PreviousInjectionsActivity::class.java)
        // Stored as a Short extra, so the receiver must read it as a short.
        previousInjectionsIntent.putExtra("acting_time", insulinActingTimeMins)
        startActivityForResult(previousInjectionsIntent, 1200, null)
    }

    override fun onCalculateRequested() {
        lifecycleScope.launch {
            // Settings are checked against the current instant. The calculation guard applies only
            // when valid settings exist; otherwise the calculator launches directly.
            val storedSettings = bolusCalculatorSettingsRepo.validAt(CurrentTime.getNowInstant())?.value
            if (storedSettings != null) {
                runWithBolusCalculationGuard { launchBolusCalculator() }
            } else {
                launchBolusCalculator()
            }
        }
    }

    override fun onError(error: BolusCalculatorException) {
        if (error is HistoricRecordInFuture) {
            Track.NewerDataAvailable.dialogDisplayed()
            // Retrying repeats the whole request, including the settings check.
            displayFutureHistoricLogEntriesDialog { onCalculateRequested() }
            return
        }
        Track.bolusCalculationErrorOccurred(error)
        displayErrorDialog()
    }

    override fun onGoPro() {
        editEntryCoordinator.goToPurchasePro(PaymentSource.Tag)
    }

    override fun onDeleteConfirmed() = this::deleteEntry
}
