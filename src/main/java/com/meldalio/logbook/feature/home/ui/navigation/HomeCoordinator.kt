/*
 * Drives navigation for the home tab. onStart pushes HomeFragment as the base screen and wires its
 * callbacks to methods that push other screens: the quick start guide, CGM mode onboarding,
 * pen-entry activities, in-app messages, log entry details, photos, battery optimization, the DND
 * warning and the nearby-devices permission flow. Edit results from the edit and detail flows go
 * into one shared flow that HomeFragment collects. Detail and photo screens subscribe to the
 * destination-reselected signal so that reselecting the tab closes them. While that subscription
 * job is active, the home list does not scroll to top. Top-level helpers set FutureLocation
 * attributes and build the detail screen's args, turning detail-screen events into EditEntryResult
 * callbacks and finishing the location.
 */
package com.meldalio.logbook.feature.home.ui.navigation

import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.onboarding.QuickStartGuideArgs
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingArgs
import com.meldalio.cgm.feature.dnd.DndWarningEmptyArgs
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.boluscalculator.navigation.ShowBcEnabledDialog
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.bottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import com.meldalio.logbook.common.editentry.navigation.editEntryResultAttribute
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionCoordinatorArgs
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionsCoordinator
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoScreen
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase
import com.meldalio.logbook.feature.home.ui.usecases.GetScreenToLaunchOnTopOfHomeUseCase.ScreenOnTop
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationDestinationProvider
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageScreen
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setStatusBarAppearanceIsLight
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailArgs
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

/**
 * Coordinator for HomeArgs. Navigation goes through the inherited navigator. args supplies
 * external callbacks (statistics, search, edit entry, merge handling) that this class forwards
 * rather than handles itself.
 */
class HomeCoordinator internal constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val penNavigationIntentCreator: PenNavigationIntentCreator,
    private val requestBluetoothPermissionBridge: RequestBluetoothPermissionBridge,
    private val nearbyDevicesCoordinator: CoordinatorDestination<RequiredBluetoothPermissionsCoordinator, RequiredBluetoothPermissionCoordinatorArgs>,
    private val showBcEnabledDialog: ShowBcEnabledDialog,
    private val cgmGroundControl: CgmGroundControl,
    private val getScreenToLaunchOnTopOfHomeUseCase: GetScreenToLaunchOnTopOfHomeUseCase,
    private val ignoreBatteryOptimizationDestinationProvider: IgnoreBatteryOptimizationDestinationProvider,
    private val dispatcherProvider: DispatcherProvider,
) : Coordinator<HomeArgs>() {

    /**
     * Holds the reselection subscription of the most recently opened detail or photo screen.
     * HomeFragment's scroll-to-top flow only passes reselections while this job is not active, so
     * a reselection closes that screen instead of also scrolling the list. Each new subscription
     * overwrites this field.
     */
    private var destinationReselectedJob: Job? = null

    /**
     * Tells HomeFragment to show the quick start guide overlay. extraBufferCapacity = 1 lets the
     * non-suspending tryEmit in the guide's onFinish succeed when the collector is slow. With no
     * replay, an emission made while nothing is collecting is not kept.
     */
    private val _showQuickStartGuideOverlay = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Home is pushed first, so a permission flow requested through args lands on top of it. Later
     * triggers from the bridge are acted on only while the navigator's current location is ACTIVE.
     * That collection is launched in location.activeScope.
     */
    override fun onStart() {
        goHome()
        if (args.requestNearbyDevicesPermission) {
            requestNearbyDevicesPermission()
        }
        requestBluetoothPermissionBridge.requestTrigger.onEach {
            if (navigator.location.state == Location.State.ACTIVE) {
                requestNearbyDevicesPermission()
            }
        }.launchIn(location.activeScope)
    }

    /**
     * Finishes the given screen each time args.onDestinationReselected emits, for as long as that
     * screen's active scope runs. The job is stored so the scroll-to-top filter in goHome can see
     * that a closeable screen is open.
     */
    private fun finishLocationOnDestinationReselection(location: FutureLocation) {
        destinationReselectedJob = args.onDestinationReselected.onEach {
            location.finishLocation()
        }.launchIn(location.activeScope)
    }

    /**
     * Builds HomeFragment's args. One edit-result flow is shared by the location attribute, the
     * new-entry callback and the detail path, so every EditEntryResult reaches HomeFragment
     * through editEntryResult.
     */
    private fun goHome() {
        val location = AssumableFutureLocation()
        // With capacity 1 and DROP_OLDEST, tryEmit never fails. If the collector has not taken
        // result A before result B arrives, A is discarded and only B is delivered.
        val editResults = MutableSharedFlow<EditEntryResult>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        // Lets screens reached from this location report results through the location attribute;
        // those results join the same flow as the callbacks below.
        location.editEntryResultAttribute = EditEntryResultAttribute {
            editResults.tryEmit(it)
        }
        location.toolbarConfiguration = ToolbarConfiguration.NotVisible
        // onLogEntryDetails opens the in-app detail screen only when
        // UNIFIED_HOMESCREEN_DETAIL_SCREEN is enabled. Otherwise it falls back to the external
        // edit-entry callback with the entry id. New entries are opened through onShowEditEntry
        // with a null id.
        navigator.goToInternal(
            futureLocation = location,
            destination = HomeFragment,
            args = HomeFragment.Args(
                scrollToTopOnLogEntryList = args.onDestinationReselected.filter { destinationReselectedJob?.isActive != true },
                onShowStatistics = args.onShowStatistics,
                onShowSearch = args.onShowSearch,
                onShowLearnHowToScrollToFixIncompleteEntry = ::goToLearnToScrollAndFixPenEntry,
                onFixPenEntry = ::goToFixPenEntryScreen,
                onShowImprovementConsent = args.onShowImprovementConsent,
                onShowDmiOnboarding = args.onShowDmiOnboarding,
                onShowGlucoseAlarms = args.onShowGlucoseAlarms,
                onShowQuickStartGuide = ::goToQuickStartGuide,
                showQuickStartGuideOverlay = _showQuickStartGuideOverlay,
                onShowEditEntry = { args.onShowEditEntry(null) { editResults.tryEmit(it) } },
                editEntryResult = editResults.asSharedFlow(),
                onHomeVisible = ::openScreenOnTop,
                onCgmModeClick = ::goToCgmModeOnboarding,
                onShowInAppMessage = ::goToInAppMessageDialog,
                onLogEntryDetails = { entryId ->
                    if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_DETAIL_SCREEN)) {
                        // Results from the detail screen are routed back into editResults, so
                        // HomeFragment sees edits and deletions made there.
                        goToLogEntryDetail(entryId) { editResults.tryEmit(it) }
                    } else {
                        args.onShowEditEntry(entryId) { editResults.tryEmit(it) }
                    }
                },
            )
        )
    }

    @VisibleForTesting
    internal fun goToCgmModeOnboarding(mode: Mode) {
        val destination = cgmGroundControl.destinationProvider.getDestination(CgmModeOnboardingArgs::class)
        val location = AssumableFutureLocation()
        location.exitAnimation = Animation.NONE
        navigator.goToInternal(
            futureLocation = location,
            destination = destination,
            args = CgmModeOnboardingArgs(
                mode = mode,
                onFinish = { location.finishLocation() },
            )
        )
    }

    @VisibleForTesting
    internal fun goToFixPenEntryScreen(entryId: ReadonlyEntryId) {
        val destination = Destination<EmptyDestinationArgs>(
            intentFactory = { _, _ ->
                penNavigationIntentCreator.createFixPenEntryScreenIntent(
                    entryId = entryId,
                    mode = FixPenEntryMode.Fix,
                )
            },
            onActivityResult = { _, result, _ ->
                if (result?.getBooleanExtra(EXTRA_SHOW_BC_ENABLED_DIALOG, false) == true) {
                    showBcEnabledDialog.goTo(navigator)
                }
            }
        )
        navigator.goTo(destination)
    }

    @VisibleForTesting
    internal fun goToInAppMessageDialog(message: MarketingInAppMessage) {
        navigator.location.activeScope.launch(dispatcherProvider.ui) {
            if (navigator.location.state == Location.State.ACTIVE) {
                if (navigator.location.state == Location.State.ACTIVE) {
                    val marketingInAppMessageLocation = AssumableFutureLocation()
                    navigator.goToInternal(
                        destination = MarketingInAppMessageScreen,
                        futureLocation = marketingInAppMessageLocation,
                        args = MarketingInAppMessageScreen.Args(
                            message = message,
                            onDismiss = { marketingInAppMessageLocation.finishLocation() },
                            onNavigateToLink = { link ->
                                val destination = Destination<EmptyDestinationArgs>(
                                    intentFactory = { _, _ ->
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(link),
                                        )
                                    },
                                )
                                navigator.goTo(destination)
                            }
                        ),
                    )
                }
            }
        }
    }

    @VisibleForTesting
    internal fun goToLearnToScrollAndFixPenEntry() {
        val destination = Destination<EmptyDestinationArgs>(
            intentFactory = { _, _ ->
                penNavigationIntentCreator.createLearnToScrollAndFixPenEntryIntent()
            },
        )
        navigator.goTo(destination)
    }

    /**
     * Does nothing unless the navigator's current location is ACTIVE. The reselection subscription
     * is set up before the push, so reselecting the tab finishes the detail screen. Args come from
     * setupLogEntryDetailArgs, which also sets this location's animations, toolbar and bottom
     * navigation.
     */
    private fun goToLogEntryDetail(
        entryId: ReadonlyEntryId,
        onEditResult: (EditEntryResult) -> Unit,
    ) {
        if (navigator.location.state != Location.State.ACTIVE) return
        val location = AssumableFutureLocation()
        finishLocationOnDestinationReselection(location)
        navigator.goToInternal(
            futureLocation = location,
            destination = LogEntryDetailFragment,
            args = location.setupLogEntryDetailArgs(
                entryId = entryId,
                onCompleted = onEditResult,
                onShowEditEntry = args.onShowEditEntry,
                onImageSelected = ::goToPhotoFragment,
                onMergeCandidateFound = args.onMergeCandidateFound,
            )
        )
    }

    @VisibleForTesting
    internal fun goToPhotoFragment(images: List<Uri>, index: Int) {
        val location = AssumableFutureLocation()
        finishLocationOnDestinationReselection(location)
        navigator.goToInternal(
            futureLocation = location,
            destination = LogEntryDetailPhotoScreen,
            args = location.setupLogEntryDetailPhotoArgs(
                images = images,
                index = index
            ),
        )
    }

    @VisibleForTesting
    internal fun goToQuickStartGuide(factoryCalibrated: Boolean, showOverlayAfterCompleted: Boolean) {
        val destination = cgmGroundControl.destinationProvider.getDestination(QuickStartGuideArgs::class)
        val location = AssumableFutureLocation()
        location.bottomNavigation = BottomNavigationAttribute.NotVisible
        navigator.goToInternal(
            futureLocation = location,
            destination = destination,
            args = QuickStartGuideArgs(
                factoryCalibrated = factoryCalibrated,
                onFinish = {
                    if (showOverlayAfterCompleted) {
                        _showQuickStartGuideOverlay.tryEmit(Unit)
                    }
                },
            )
        )
    }

    @VisibleForTesting
    internal fun openScreenOnTop() {
        when (getScreenToLaunchOnTopOfHomeUseCase()) {
            ScreenOnTop.BATTERY_OPTIMIZATION ->
                if (navigator.location.state == Location.State.ACTIVE)
                    navigator.goTo(
                        ignoreBatteryOptimizationDestinationProvider.getIgnoreBatteryOptimizationDestination(
                            checkExtendedConditions = true,
                            arrowBackIcon = false,
                            showTitle = true,
                        )
                    )

            ScreenOnTop.DND_WARNING -> navigator.location.activeScope.launch(dispatcherProvider.ui) {
                if (navigator.location.state == Location.State.ACTIVE) {
                    val location = AssumableFutureLocation()
                    navigator.goToInternal(
                        destination = cgmGroundControl.destinationProvider.getDestination(DndWarningEmptyArgs::class),
                        futureLocation = location,
                        args = DndWarningEmptyArgs,
                    )
                }
            }

            ScreenOnTop.NONE -> {}
        }
    }

    /**
     * Pushes the Bluetooth permission coordinator with Basic args. Its onDone finishes that pushed
     * location.
     */
    private fun requestNearbyDevicesPermission() {
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            destination = nearbyDevicesCoordinator,
            futureLocation = location,
            args = RequiredBluetoothPermissionCoordinatorArgs.Basic(
                onDone = {
                    location.finishLocation()
                },
            )
        )
    }

    companion object {
        // Result extra telling that the bolus calculator enabled dialog should be shown
        const val EXTRA_SHOW_BC_ENABLED_DIALOG = "EXTRA_SHOW_BC_ENABLED_DIALOG"
    }
}

/**
 * Sets this location up for the detail screen: fade in and out, a visible toolbar with the entry
 * details title and a close icon that finishes the location, and no bottom navigation. It then
 * builds the args. The positional args are, in order: entry id, edit-entry launcher,
 * completion-callback registration, image handler, deletion handler, external-modification handler
 * and merge handler.
 */
internal fun FutureLocation.setupLogEntryDetailArgs(
    entryId: ReadonlyEntryId,
    onCompleted: (EditEntryResult) -> Unit,
    onShowEditEntry: (ReadonlyEntryId, (EditEntryResult) -> Unit) -> Unit,
    onImageSelected: (List<Uri>, Int) -> Unit,
    onMergeCandidateFound: (String, String, (Boolean) -> Unit) -> Unit,
): LogEntryDetailArgs {
    val animation = Animation.FADE
    setEnterAnimation(animation)
    setExitAnimation(animation)
    setToolbarConfiguration(
        ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                R.string.entrydetails_title,
                navigationIcon = ToolbarData.NavigationIcon.Close(com.meldalio.resources.colors.R.color.mymidnight)
            ),
            onToolbarNavigationIconClick = this::finishLocation
        )
    )
    setBottomNavigation(BottomNavigationAttribute.NotVisible)

    // Callback registered by the detail screen, notified before onCompleted once an edit finishes.
    var editEntryCompletionCallback: ((EditEntryResult) -> Unit)? = null

    // The edit launcher reads editEntryCompletionCallback when a result arrives, not when the
    // lambda is built. So a callback the screen registers later is still notified.
    return LogEntryDetailArgs(
        entryId,
        { id ->
            onShowEditEntry(id) { result ->
                onEditEntryResult(editEntryCompletionCallback, onCompleted, this, result)
            }
        },
        { callback -> editEntryCompletionCallback = callback },
        onImageSelected,
        { onEntryDeleted(onCompleted, this) },
        { onEntryExternallyModified(onCompleted, entryId, this) },
        { mergeCandidateId, mergeLogEntryId ->
            handleMergeCandidateFound(onMergeCandidateFound, onCompleted, this, mergeCandidateId, mergeLogEntryId)
        }
    )
}

/**
 * Sets this location up for the photo screen: fade animations, status bar appearance not light,
 * and no toolbar or bottom navigation. The screen receives finishLocation so it can close itself.
 */
fun FutureLocation.setupLogEntryDetailPhotoArgs(
    images: List<Uri>,
    index: Int
): LogEntryDetailPhotoScreen.Args {
    val animation = Animation.FADE
    setEnterAnimation(animation)
    setExitAnimation(animation)
    setStatusBarAppearanceIsLight(false)
    setToolbarConfiguration(ToolbarConfiguration.NotVisible)
    setBottomNavigation(BottomNavigationAttribute.NotVisible)
    return LogEntryDetailPhotoScreen.Args(
        images,
        index,
        this::finishLocation
    )
}

/**
 * Reports ENTRY_EXTERNALLY_MODIFIED with the entry id, and only then finishes the detail location.
 */
private fun onEntryExternallyModified(
    onCompleted: (EditEntryResult) -> Unit,
    id: ReadonlyEntryId,
    location: FutureLocation
) {
    onCompleted(EditEntryResult(EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED, id))
    location.finishLocation()
}

/**
 * Passes the two merge ids to the external handler in the order received. The handler's Boolean
 * answer goes to onDeleteResult.
 */
private fun handleMergeCandidateFound(
    onMergeCandidateFound: (String, String, (Boolean) -> Unit) -> Unit,
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation,
    mergeCandidateId: String,
    mergeLogEntryId: String
) {
    onMergeCandidateFound(
        mergeCandidateId,
        mergeLogEntryId
    ) { completed -> onDeleteResult(onCompleted, location, completed) }
}

/**
 * Only a true answer reports ENTRY_DELETED, without an entry id, and closes the detail screen. A
 * false answer leaves the screen open and reports nothing.
 */
private fun onDeleteResult(
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation,
    completed: Boolean
) {
    if (completed) {
        onCompleted(EditEntryResult(EditEntryResult.Type.ENTRY_DELETED))
        location.finishLocation()
    }
}

/**
 * The screen's own callback, if registered, runs before onCompleted. Every result is forwarded,
 * but the location is finished only for ENTRY_DELETED or ENTRY_EXTERNALLY_MODIFIED. Any other type
 * keeps the detail screen open.
 */
private fun onEditEntryResult(
    completionCallback: ((EditEntryResult) -> Unit)?,
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation,
    result: EditEntryResult
) {
    completionCallback?.invoke(result)
    onCompleted(result)
    if (result.type == EditEntryResult.Type.ENTRY_DELETED || result.type == EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED) {
        location.finishLocation()
    }
}

/**
 * Reports ENTRY_DELETED without an entry id, then finishes the detail location.
 */
private fun onEntryDeleted(
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation
) {
    onCompleted(EditEntryResult(EditEntryResult.Type.ENTRY_DELETED))
    location.finishLocation()
}
