/*
 * Routes the log-entry editing screen to its helper screens: activity type picker, camera,
 * location editor, photo viewer, pen-entry fixing, the upgrade (Pro) screen, the nearby-devices
 * permission request, the pump-unreachable screen and the bolus calculator. Results from these
 * screens come back either through lambdas passed in by the caller or through the attached
 * Callbacks object. Several StateFlows report which overlays are on screen: each is set to true
 * before navigating and set back to false by the close, back or result paths. attachCallbacks
 * should run before navigating, because results that arrive while no callbacks are attached are
 * dropped.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.architecture.navigation.location.attribute.BackHandler
import com.meldalio.architecture.navigation.location.locationStack
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorArgs
import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorCoordinator
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity
import com.meldalio.android.boluscalculator.navigation.BolusCalculatorCoordinatorImpl
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.boluscalculator.bgunitlock.GetBcBgUnitLockStateUseCase
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setStatusBarAppearanceIsLight
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.logentry.core.LogEntryLocation
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator
import com.meldalio.logbook.common.os.permissions.nearbydevices.ConnectPermissionArgs
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.ProArgs
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.camera.CameraArgs
import com.meldalio.logbook.feature.camera.ProcessDeathWorkaroundCameraCoordinator
import com.meldalio.logbook.feature.camera.photofile.PhotoFile
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoScreen
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator
import com.meldalio.logbook.feature.location.views.EditLocationDestinationArgs
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionScreen
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Extends Coordinator, so navigator and location come from the base class; each goTo method builds
 * a fresh AssumableFutureLocation, so calling one twice pushes two screens.
 */
@Suppress("DEPRECATION")
class EditEntryCoordinator(
    private val cameraCoordinatorProvider: javax.inject.Provider<ProcessDeathWorkaroundCameraCoordinator>,
    private val nearbyPermission: CoordinatorDestination<BluetoothConnectPermissionsCoordinator, ConnectPermissionArgs>,
    private val editLocation: CoordinatorDestination<EditLocationCoordinator, EditLocationDestinationArgs>,
    private val userProfileStore: UserProfileStore,
    private val getBcBgUnitLockState: GetBcBgUnitLockStateUseCase,
    private val pro: Destination<ProArgs>,
    private val penNavigationIntentCreator: PenNavigationIntentCreator,
    private val generateImageUriFromId: GenerateImageUriFromIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val bolusMergeConfiguration: BolusMergeConfiguration,
) : Coordinator<EmptyDestinationArgs>() {

    /**
     * Receiver for results that are not passed back through per-call lambdas; every call goes
     * through a nullable reference, so nothing is delivered while detached.
     */
    interface Callbacks {
        fun onGoToCamera(uri: Uri)
        fun onImageRetrieved(imageId: PhotoId)
        fun onLocationSelected(location: LogEntryLocation)
        fun onBolusCalculatorSettingsSaved(storedBolusCalculatorSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings)
    }

    // Every camera coordinator that gets created is remembered as the active one
    private val camera = CoordinatorDestination<ProcessDeathWorkaroundCameraCoordinator, CameraArgs> {
        // Getting the coordinator from the provider and recording it happen together, so
        // onPhotoTaken always reaches the camera coordinator that was created most recently.
        cameraCoordinatorProvider.get().also { activeCameraCoordinator = it }
    }

    /**
     * Stays null until the first camera navigation; nothing in this class sets it back to null.
     */
    private var activeCameraCoordinator: ProcessDeathWorkaroundCameraCoordinator? = null
    /**
     * Set by attachCallbacks and cleared by detachCallbacks; every use is a safe call, so results
     * are dropped silently while it is null.
     */
    private var callbacks: Callbacks? = null

    /**
     * True from the start of showNearbyDevicesPermissionNeeded until the permission is granted or
     * the request is closed.
     */
    private val _isPermissionRequestOnScreen = MutableStateFlow(false)
    val isPermissionRequestOnScreen: StateFlow<Boolean> = _isPermissionRequestOnScreen.asStateFlow()

    private var _isPhotosPreviewVisible = MutableStateFlow(false)
    val isPhotosPreviewVisible: StateFlow<Boolean> = _isPhotosPreviewVisible.asStateFlow()

    private val _isEditLocationVisible = MutableStateFlow(false)
    val isEditLocationVisible: StateFlow<Boolean> = _isEditLocationVisible.asStateFlow()

    private val _isActivityTypeSelectionVisible = MutableStateFlow(false)
    val isActivityTypeSelectionVisible: StateFlow<Boolean> = _isActivityTypeSelectionVisible.asStateFlow()

    /**
     * Becomes true once the camera destination has created a coordinator, and stays true after
     * that because the field is never cleared here.
     */
    val isCoordinatorAlive: Boolean get() = activeCameraCoordinator != null

    /**
     * Cached by startBolusCalculator so that repeated calls reuse one calculator; the private
     * setter keeps every other class from replacing it.
     */
    internal var bolusCalculatorCoordinator: BolusCalculatorCoordinatorImpl? = null
        private set

    fun attachCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    fun detachCallbacks() {
        this.callbacks = null
    }

    /**
     * Back while an overlay is on screen: the topmost back handler of the location stack (the one
     * the overlay registered with onBack) closes it.
     */
    fun navigateBack() {
        BackHandler.performFor(location.locationStack.attributes)
    }

    fun goToActivityTypeSelection(type: ActivityType?, onNewTypeSelected: (ActivityType?) -> Unit) {
        val location = AssumableFutureLocation().apply {
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
            setStatusBarAppearanceIsLight(true)
            setBottomNavigation(BottomNavigationAttribute.NotVisible)
        }

        // The flag is raised before navigation, so observers already see the picker as visible
        // while it is being pushed.
        _isActivityTypeSelectionVisible.value = true

        // A selection, the close action and back all end here, so the location is finished and the
        // flag is reset the same way on every exit.
        val hideActivityTypeSelection = {
            location.finishLocation()
            _isActivityTypeSelectionVisible.value = false
        }
        // Registers the close step as this location's back handler; navigateBack triggers it
        // through the location stack.
        location.onBack(hideActivityTypeSelection)

        navigator.goToInternal(
            ActivityTypeSelectionScreen,
            location,
            ActivityTypeSelectionScreen.Args(
                type,
                onSelectedActivityType = { selectedType: ActivityType? ->
                    onNewTypeSelected(selectedType)
                    hideActivityTypeSelection()
                },
                onClose = hideActivityTypeSelection,
            )
        )
    }

    fun goToCameraForMealImage(file: PhotoFile) {
        // The camera and gallery tracking functions are passed as member references of this
        // object.
        val track = MealImageTrack
        navigator.goToInternal(
            camera,
            AssumableFutureLocation(),
            CameraArgs.MealImage(
                file,
                { uri: Uri -> callbacks?.onGoToCamera(uri) },
                { id: String -> callbacks?.onImageRetrieved(PhotoId(id)) },
                { goToPurchasePro(PaymentSource.Photo) },
                track::trackCamera,
                track::trackGallery
            )
        )
    }

    fun goToFixPenEntryScreen(
        entryId: ReadonlyEntryId,
        onPenEntryUpdated: () -> Unit,
        onPenEntryMerged: () -> Unit,
    ) {
        // The first lambda builds the Intent that is launched; the second handles the result, and
        // it ignores the result code and looks only at the extras.
        val destination = Destination(
            { _: Context, _: EmptyDestinationArgs ->
                penNavigationIntentCreator.createFixPenEntryScreenIntent(entryId, FixPenEntryMode.Update)
            },
            { _: Int, intent: Intent?, _: EmptyDestinationArgs ->
                val entryUpdated = intent?.getBooleanExtra(EXTRA_ENTRY_UPDATED, false) ?: false
                val entryMerged = intent?.getBooleanExtra(EXTRA_ENTRY_MERGED, false) ?: false
                // The callbacks are delayed until the user confirmed the bolus calculator dialog
                if (intent != null && intent.getBooleanExtra("EXTRA_SHOW_BC_ENABLED_DIALOG", false)) {
                    showBCEnabledDialog {
                        if (entryUpdated) onPenEntryUpdated()
                        if (entryMerged) onPenEntryMerged()
                    }
                } else {
                    if (entryUpdated) onPenEntryUpdated()
                    if (entryMerged) onPenEntryMerged()
                }
            },
        )
        navigator.goTo(destination)
    }

    fun goToLearnToScrollAndFixPenEntry() {
        // Has only an Intent factory and no result handler, so nothing comes back from this
        // screen.
        navigator.goTo(
            Destination({ _: Context, _: EmptyDestinationArgs ->
                penNavigationIntentCreator.createLearnToScrollAndFixPenEntryIntent()
            })
        )
    }

    fun goToLocationInput(currentLocation: LogEntryLocation?) {
        val location = AssumableFutureLocation()
        // Unlike the other overlays, this method never sets the edit-location flag itself. The
        // MutableStateFlow is handed over in the arguments, and any change to
        // isEditLocationVisible comes from whoever holds them.
        navigator.goToInternal(
            editLocation,
            location,
            EditLocationDestinationArgs(
                currentLocation = currentLocation,
                onNewLocationSelected = { selectedLocation: LogEntryLocation ->
                    callbacks?.onLocationSelected(selectedLocation)
                },
                isEditLocationVisible = _isEditLocationVisible
            )
        )
    }

    fun goToPurchasePro(paymentSource: PaymentSource) {
        // The payment source tells which entry point requested the upgrade; the camera flow passes
        // PaymentSource.Photo.
        navigator.goToInternal(pro, AssumableFutureLocation(), ProArgs(paymentSource))
    }

    fun goToViewPhoto(
        selectedPhotoId: PhotoId,
        allPhotoIds: List<PhotoId>,
        onDelete: (PhotoId) -> Unit,
    ) {
        // Fade animations and a dark status bar are used for the full-screen photo viewer, unlike
        // the light, sliding activity type picker.
        val location = AssumableFutureLocation().apply {
            setEnterAnimation(Animation.FADE)
            setExitAnimation(Animation.FADE)
            setStatusBarAppearanceIsLight(false)
            setBottomNavigation(BottomNavigationAttribute.NotVisible)
        }

        _isPhotosPreviewVisible.value = true

        val hidePhotosPreview = {
            location.finishLocation()
            _isPhotosPreviewVisible.value = false
        }
        location.onBack(hidePhotosPreview)

        // Ids with an empty value are removed before any index is computed. The viewer's indices
        // therefore refer to this filtered list, not to allPhotoIds.
        val visiblePhotoIds = allPhotoIds.filter { it.value.isNotEmpty() }

        navigator.goToInternal(
            LogEntryDetailPhotoScreen,
            location,
            LogEntryDetailPhotoScreen.Args(
                photoUriList = visiblePhotoIds.map { generateImageUriFromId(it.value) },
                selectedPhotoIndex = visiblePhotoIds.indexOf(selectedPhotoId),
                onClose = hidePhotosPreview,
                onDelete = { index: Int ->
                    onDelete(visiblePhotoIds[index])
                    hidePhotosPreview()
                },
            )
        )
    }

    fun onPhotoTaken(photoFile: PhotoFile) {
        // Does nothing if no camera coordinator has been created yet.
        activeCameraCoordinator?.onPhotoTaken(photoFile)
    }

    /**
     * The pump-unreachable screen lets the user either continue the calculation or retry; each
     * choice runs the matching lambda from the caller.
     */
    fun onSyncFailed(onContinue: () -> Unit, onTryAgain: () -> Unit) {
        navigator.goToInternal(
            PumpCannotBeReachedActivity,
            AssumableFutureLocation(),
            PumpCannotBeReachedActivity.Args(
                onContinueCalculation = onContinue,
                onRetry = onTryAgain,
            )
        )
    }

    fun showNearbyDevicesPermissionNeeded(onGranted: () -> Unit) {
        // Raised before navigation and lowered on both exit paths. On grant, the flag is cleared
        // before onGranted runs, so observers already see it as false.
        _isPermissionRequestOnScreen.value = true
        navigator.goToInternal(
            nearbyPermission,
            AssumableFutureLocation(),
            ConnectPermissionArgs(
                onGranted = {
                    _isPermissionRequestOnScreen.value = false
                    onGranted()
                },
                onClosed = { _isPermissionRequestOnScreen.value = false },
            )
        )

    }

    fun startBolusCalculator(): BolusCalculatorCoordinator {
        // Returns the cached coordinator without navigating again, so only the first call opens
        // the calculator screen; later calls get the same instance.
        bolusCalculatorCoordinator?.let {
            return@startBolusCalculator it
        }

        // The instance is stored before navigating, so a call made during that navigation finds it
        // and does not create a second one.
        val bolusCalculatorCoordinator = BolusCalculatorCoordinatorImpl()
        this.bolusCalculatorCoordinator = bolusCalculatorCoordinator

        navigator.goToInternal(
            Destination { bolusCalculatorCoordinator },
            AssumableFutureLocation(),
            BolusCalculatorArgs(
                userEmail = userProfileStore.emailAddress.orEmpty(),
                isPaediatricFeatureEnabled = false,
                bgUnitLockState = { getBcBgUnitLockState() },
                onSettingsSaved = { settings: BolusCalculatorSettings.StoredBolusCalculatorSettings ->
                    callbacks?.onBolusCalculatorSettingsSaved(settings)
                }
            )
        )

        return bolusCalculatorCoordinator
    }

    // Tells the user that the bolus calculator is enabled; onOk runs once the dialog is confirmed
    private fun showBCEnabledDialog(onOk: () -> Unit): Location {
        // Builds the dialog content first; showing it happens only in the goToInternal call below.
        val data = buildAlertDialog {
            title(R.string.bolusCalculatorEnabled)
            message(
                resourceProvider.getString(
                    R.string.entryFixBolusCalculatorPlural_copy,
                    bolusMergeConfiguration.maximumActiveInsulinDuration.toHours().toInt()
                )
            )
            primaryButton(R.string.OK) { onOk() }
            // The dialog is not cancelable, so the pending pen-entry callbacks run only when the
            // user presses OK.
            cancelable(false)
        }
        return navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            AlertDialogArgs(data)
        )
    }

    /**
     * Result extra keys that the pen-entry screen's result Intent is read with; the dialog flag is
     * read with an inline literal instead.
     */
    companion object {
        const val EXTRA_ENTRY_MERGED = "EXTRA_ENTRY_MERGED"
        const val EXTRA_ENTRY_UPDATED = "EXTRA_ENTRY_UPDATED"
    }

}
