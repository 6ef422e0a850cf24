package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Animation.BACKWARD
import com.meldalio.architecture.navigation.Animation.FADE
import com.meldalio.architecture.navigation.Animation.FORWARD
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.connectionflow.shared.coordinator.TrackingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelSelectionView
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase
import com.meldalio.logbook.common.device.nfc.IsNfcSupportedUseCase
import com.meldalio.logbook.common.device.nfc.NfcNavigator
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.NfcSyncHelpMode
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventCancel
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventError
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState.AllEnabled
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState.MainDisabled
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsArgs
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsDestination
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEnableDeviceUsageUseCase
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionViewModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.launch

/**
 * Drives the RalneNex connection flow from the device overview through the bolus calculator and
 * pharmacovigilance notices, NFC enablement, model selection, pairing, insulin brand and
 * onboarding screens to success. It also handles device settings, sync and disconnect.
 */
public class RalneNexConnectionCoordinator(
    private val connectionFlowTracker: ConnectionFlowTracker,
    private val ralneNexUiResourceProvider: RalneNexUiResourceProvider,
    private val ralneNexEnableDevice: RalneNexEnableDeviceUsageUseCase,
    private val ralneNexDeviceRemover: RalneNexDeviceRemover,
    private val penNavigator: PenNavigator,
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
    private val isNfcSupported: IsNfcSupportedUseCase,
    private val isNfcEnabled: IsNfcEnabledUseCase,
    private val ioCoroutineScope: IoCoroutineScope,
    private val uiCoroutineScope: UiCoroutineScope,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val syncDestination: CoordinatorDestination<
        RalneNexSyncCoordinator,
        RalneNexSyncCoordinator.RalneNexSyncDestinationArgs,
        >,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val nfcScanner: NfcScanner,
    private val nfcNavigator: NfcNavigator,
    private val userTherapyStore: UserTherapyStore,
    private val mainNavigator: MainNavigator,
) : TrackingCoordinator<ConnectionDestinationArgs>(ID, connectionFlowTracker) {

    public override fun onStart() {
        super.onStart()

        // The NFC support check decides between the whole connection flow and a dead-end info
        // screen that only finishes the coordinator.
        uiCoroutineScope.launch {
            if (isNfcSupported()) {
                startConnectionFlow()
            } else {
                goToNfcNotSupported()
            }
        }
    }

    private fun startConnectionFlow() {
        // Both cleanups run before anything is shown, so a new flow never inherits a cached
        // threshold or a half-paired device from an unfinished run.
        airshotOnboardingHelper.clearCachedAutomaticMarkingThreshold()
        ralneNexDeviceRemover.removeAllDevicesNotReadyToUse()
        trackFlowStart()
        goToDeviceOverview(FADE)
    }

    private fun goToNfcNotSupported() {
        // Close, back and the link button all leave through this lambda, so the location is
        // finished and args.onFinished is called exactly the same way each time.
        val location = AssumableFutureLocation()
        val finishLocation = {
            location.finishLocation()
            args.onFinished()
        }
        location.setEnterAnimation(FORWARD)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.nfcRequired,
                    navigationIcon = ToolbarData.NavigationIcon.Close(),
                ),
                onNavigation = {
                    finishLocation()
                },
            ),
        )
        location.onBack {
            finishLocation()
        }
        navigator.goToInternal(
            InfoViewV2,
            location,
            InfoViewV2.Args(
                infoViewFlowRes = ralneNexUiResourceProvider.createNfcNotSupportedFlowRes(),
                infoViewCallback = InfoViewCallback(
                    onLinkButtonClicked = {
                        finishLocation()
                    },
                ),
            ),
        ).apply {
            // NFC tags are ignored only while this screen is active. The finishing listener turns
            // normal tag handling back on.
            addOnActiveListener { nfcScanner.startIgnoringNfcTags() }

            addOnFinishingListener { nfcScanner.stopIgnoringNfcTags() }
        }
    }

    private fun showGenericConnectionErrorView(parameters: Parameters) {
        // The error screen clears the back stack. Close and back therefore navigate explicitly to
        // the connection view instead of popping.
        navigator.goToTrackedIgnoringNfc(
            destination = InfoViewV2,
            trackedName = RALNENEX_GENERIC_CONNECTION_ERROR,
            clearBackstack = true,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(FORWARD)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.connect,
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                    onNavigation = {
                        showConnectionView(BACKWARD, parameters)
                    },
                ),
            )
            onBack {
                showConnectionView(BACKWARD, parameters)
            }
            InfoViewV2.Args(
                infoViewFlowRes = ralneNexUiResourceProvider.createGenericConnectionErrorFlowRes(),
                infoViewCallback = InfoViewCallback(
                    onLinkButtonClicked = {
                        showConnectionView(FORWARD, parameters)
                    },
                    onLinkClicked = {
                        mainNavigator.goToSupportAndFeedback()
                    },
                ),
            )
        }
    }

    private fun showEnableNfcView(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ) {
        // The view event is tracked by hand because nfcNavigator performs the navigation rather
        // than goToTracked.
        connectionFlowTracker.processEvent(NavigationFlowEventView(RALNENEX_ENABLE_NFC))
        nfcNavigator.goToEnableNfc(
            navigator = navigator,
            deviceName = ralneNexUiResourceProvider.provideGenericDeviceName(),
            onNext = onNext,
            onBack = onBack,
            clearBackStack = true,
        )
    }

    private fun showTroubleshootConnectionView(
        enterAnimation: Animation,
        parameters: Parameters,
    ) {
        navigator.goToTracked(
            destination = RalneNexTroubleshootConnectionView,
            trackedName = RalneNexTroubleshootConnectionView.NAME,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.learnHowToScan,
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                    onNavigation = {
                        showConnectionView(BACKWARD, parameters)
                    },
                ),
            )

            onBack {
                showConnectionView(BACKWARD, parameters)
            }
            // The callbacks are positional and must follow the order of
            // RalneNexConnectionViewModel.Args. The first one receives the stored id of the paired
            // device.
            RalneNexConnectionViewModel.Args(
                RalneNexConnectionViewModel.OperationMode.Pairing(
                    requireNotNull(parameters.selectedDeviceModel),
                ),
                {
                    // The paired device id is carried forward. The brand and confirmation steps
                    // call requireNotNull on it.
                    showSelectDeviceInsulinBrand(FORWARD, parameters.copy(storedDeviceId = it))
                },
                {
                    // This slot throws IllegalStateException if it is invoked, because this screen
                    // is already the troubleshoot view.
                    error("Already on RalneNexTroubleshootConnectionView.")
                },
                {
                    showGenericConnectionErrorView(parameters)
                },
                {
                    mainNavigator.goToSupportAndFeedback()
                },
                {
                    showEnableNfcView(
                        onNext = { showTroubleshootConnectionView(BACKWARD, parameters) },
                        onBack = { goToDeviceModelSelection(BACKWARD, parameters) },
                    )
                },
            )
        }
    }

    private fun showConnectionView(
        enterAnimation: Animation,
        parameters: Parameters,
    ) {
        // Pairing screens go through goToTracked rather than goToTrackedIgnoringNfc, so NFC tags
        // are not ignored while they are shown. Devices that are not ready to use are dropped each
        // time this view is entered, so a pen paired earlier but never enabled in showSuccessView
        // is discarded when the user comes back here.
        ralneNexDeviceRemover.removeAllDevicesNotReadyToUse()

        // Clearing storedDeviceId forces a fresh pairing. For example, cancelling brand selection
        // with Parameters(model, X, null) arrives here and continues as Parameters(model, null,
        // null).
        val parameters = when (parameters.storedDeviceId) {
            null -> parameters
            else -> parameters.copy(
                storedDeviceId = null,
            )
        }

        navigator.goToTracked(
            destination = RalneNexConnectionView,
            trackedName = RalneNexConnectionView.NAME,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.connect,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onNavigation = {
                        goToDeviceModelSelection(BACKWARD, parameters)
                    },
                ),
            )
            onBack {
                goToDeviceModelSelection(BACKWARD, parameters)
            }
            RalneNexConnectionViewModel.Args(
                RalneNexConnectionViewModel.OperationMode.Pairing(
                    requireNotNull(parameters.selectedDeviceModel),
                ),
                {
                    showSelectDeviceInsulinBrand(FORWARD, parameters.copy(storedDeviceId = it))
                },
                {
                    showTroubleshootConnectionView(FORWARD, parameters)
                },
                {
                    showGenericConnectionErrorView(parameters)
                },
                {
                    // Contacting support is wired only from the troubleshoot view. Invoking this
                    // slot here throws IllegalStateException.
                    error("It's not possible to contact support from RalneNexConnectionView.")
                },
                {
                    showEnableNfcView(
                        onNext = { showConnectionView(BACKWARD, parameters) },
                        onBack = { goToDeviceModelSelection(BACKWARD, parameters) },
                    )
                },
            )
        }
    }

    private fun goToDeviceModelSelection(
        enterAnimation: Animation,
        parameters: Parameters,
    ) {
        // The tracked name is a literal here, not one of the companion constants.
        navigator.goToTrackedIgnoringNfc(
            destination = DeviceModelSelectionView,
            trackedName = "DeviceModelSelectionView",
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.penTypeSelection,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onNavigation = {
                        goToPharmacovigilanceInfo(BACKWARD)
                    },
                ),
            )
            onBack {
                goToPharmacovigilanceInfo(BACKWARD)
            }
            ralneNexUiResourceProvider.createDeviceModelSelectionViewArgs(
                currentSelection = parameters.selectedDeviceModel,
                onDeviceModelSelected = {
                    showConnectionView(FORWARD, parameters.copy(selectedDeviceModel = it))
                },
            )
        }
    }

    /**
     * Requires storedDeviceId from pairing. The view event is tracked after the navigation call.
     */
    internal fun showSelectDeviceInsulinBrand(enterAnimation: Animation, parameters: Parameters) {
        penNavigator.goToSelectDeviceInsulinBrand(
            navigator = navigator,
            animation = enterAnimation,
            deviceStoreId = requireNotNull(parameters.storedDeviceId),
            resources =
                ralneNexUiResourceProvider.createSelectPenDeviceInsulinBrand(),
            onInsulinBrandSelected = { _, insulinBrand ->
                showConfirmDeviceInsulinBrand(
                    enterAnimation = FORWARD,
                    parameters.copy(
                        selectedInsulinbrand = insulinBrand,
                    ),
                )
            },
            skipAllowed = true,
            onCancel = {
                showConnectionView(BACKWARD, parameters)
            },
        )
        trackEvent(NavigationFlowEventView(RALNENEX_SELECT_DEVICE_INSULIN_BRAND))
    }

    private fun showSuccessView(parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = InfoViewV2,
            trackedName = RALNENEX_CONNECTION_SUCCESS,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(FORWARD)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.connect,
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                    onNavigation = {
                        goToDeviceOverview(FADE, askForNotificationsIfNeeded = true)
                    },
                ),
            )
            onBack {
                goToDeviceOverview(FADE, askForNotificationsIfNeeded = true)
            }
            InfoViewV2.Args(
                infoViewFlowRes = ralneNexUiResourceProvider.createSuccessFlowRes(),
                infoViewCallback = InfoViewCallback(
                    onLinkButtonClicked = {
                        trackFlowEnd()
                        mainNavigator.goToHome()
                    },
                    onLinkClicked = {
                        goToDeviceOverview(FADE, askForNotificationsIfNeeded = true)
                    },
                ),
            )
        }
        // The device is enabled after the success screen is requested. storedDeviceId must be
        // present, and it is set only by the pairing callback.
        ralneNexEnableDevice(
            id = requireNotNull(parameters.storedDeviceId),
        )
        // The seen count and the cached automatic marking threshold are committed only here, on
        // success, and only when wasSeen(0) is true. The cache is cleared at every flow start, so
        // an abandoned run leaves nothing confirmed.
        if (airshotOnboardingHelper.wasSeen(0)) {
            airshotOnboardingHelper.incrementSeenCount()
            airshotOnboardingHelper.confirmCachedAutomaticMarkingThreshold()
        }
        // Finishing a pen connection switches the user's insulin therapy type to PEN.
        userTherapyStore.setInsulinTherapyType(InsulinTherapyType.PEN)
        trackEvent(ConnectionFlowEvent.SUCCESS)
    }

    internal fun showImportantTherapyInformation(enterAnimation: Animation, parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = InfoViewV2,
            trackedName = RALNENEX_IMPORTANT_THERAPY_INFORMATION,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.insulinBrand_header,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onNavigation = {
                        showConfirmDeviceInsulinBrand(BACKWARD, parameters)
                    },
                ),
            )
            onBack {
                showConfirmDeviceInsulinBrand(BACKWARD, parameters)
            }
            InfoViewV2.Args(
                infoViewFlowRes = ralneNexUiResourceProvider.createImportantTherapyInformation(),
                infoViewCallback = InfoViewCallback(
                    onLinkButtonClicked = {
                        conditionallyIncludeAirshotOnboarding(
                            showOnboarding = false,
                            onPrimary = { showImportantTherapyInformation(BACKWARD, parameters) },
                            onSecondary = { showAlwaysReviewLastInjections(parameters) },
                            parameters,
                        )
                    },
                ),
            )
        }
    }

    /**
     * These are the choices gathered while the flow moves forward, filled in order: model, then
     * device id, then insulin brand. Each step passes a copy, so going back restores the earlier
     * values.
     */
    public data class Parameters(
        public val selectedDeviceModel: DeviceModelOption? = null,
        public val storedDeviceId: DeviceId? = null,
        public val selectedInsulinbrand: InsulinType? = null,
    )

    /**
     * Requires both the paired device id and the chosen brand. The back stack is cleared, so
     * onCancel must navigate back to brand selection explicitly.
     */
    internal fun showConfirmDeviceInsulinBrand(enterAnimation: Animation, parameters: Parameters) {
        penNavigator.goToConfirmDeviceInsulinBrand(
            navigator = navigator,
            animation = enterAnimation,
            deviceStoreId = requireNotNull(parameters.storedDeviceId),
            selectedInsulinBrand = requireNotNull(parameters.selectedInsulinbrand),
            onInsulinBrandConfirmed = {
                showImportantTherapyInformation(FORWARD, parameters)
            },
            onCancel = {
                showSelectDeviceInsulinBrand(BACKWARD, parameters)
            },
            clearBackstack = true,
        )
        trackEvent(
            NavigationFlowEventView(
                view = RALNENEX_CONFIRM_DEVICE_INSULIN_BRAND,
            ),
        )
    }

    private fun showAlwaysReviewLastInjections(parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = MessageView,
            trackedName = RALNENEX_ALWAYS_REVIEW_INJECTIONS,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(FORWARD)
            setMessageViewStatusBarAppearance(
                statusBarAppearance = StatusBarAppearance(hideStatusBar = true),
            )
            ralneNexUiResourceProvider.createAlwaysReviewYourLastInjectionsMessageViewArgs(
                onNext = { showSuccessView(parameters) },
                onBack = {
                    conditionallyIncludeAirshotOnboarding(
                        showOnboarding = true,
                        onPrimary = { showImportantTherapyInformation(BACKWARD, parameters) },
                        onSecondary = { showAlwaysReviewLastInjections(parameters) },
                        parameters,
                    )
                },
            )
        }
    }

    private fun goToBolusCalculatorDisabled(enterAnimation: Animation) {
        // When PEN_BC_ENABLEMENT is on, the bolus calculator disabled screen is never shown.
        // Forward goes straight to pharmacovigilance, and any other animation counts as backing
        // out: the flow is tracked as cancelled and returns to the overview.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)) {
            if (enterAnimation == FORWARD) {
                goToPharmacovigilanceInfo(FORWARD)
            } else {
                trackEvent(NavigationFlowEventCancel)
                goToDeviceOverview(BACKWARD)
            }
        } else {
            navigator.goToTrackedIgnoringNfc(
                destination = MessageView,
                trackedName = RALNENEX_BC_DISABLED,
                clearBackstack = false,
                nfcScanner = nfcScanner,
            ) {
                setEnterAnimation(enterAnimation)
                setMessageViewStatusBarAppearance(
                    statusBarAppearance = StatusBarAppearance(hideStatusBar = true),
                )
                ralneNexUiResourceProvider.createBCDisabledMessageViewArgs(
                    onNext = { goToPharmacovigilanceInfo(FORWARD) },
                    onBack = {
                        goToBolusCalculatorDisabledBack()
                    },
                )
            }
        }
    }

    private fun goToBolusCalculatorDisabledBack() {
        trackEvent(NavigationFlowEventCancel)
        goToDeviceOverview(enterAnimation = BACKWARD)
    }

    private fun goToPharmacovigilanceInfo(enterAnimation: Animation) {
        navigator.goToTrackedIgnoringNfc(
            destination = MessageView,
            trackedName = RALNENEX_PHARMACOVIGILANCE,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(enterAnimation)
            setMessageViewStatusBarAppearance(
                statusBarAppearance = StatusBarAppearance(hideStatusBar = true),
            )
            ralneNexUiResourceProvider.createPharmacovigilanceMessageViewArgs(
                onNext = { goToEnableNfcView() },
                onBack = { goToPharmacovigilanceBack() },
            )
        }
    }

    private fun goToEnableNfcView() {
        if (isNfcEnabled()) {
            // Model selection always starts from empty Parameters when entered from the
            // pharmacovigilance screen, so an earlier pen's choices are not reused.
            goToDeviceModelSelection(FORWARD, Parameters())
        } else {
            showEnableNfcView(
                onNext = { goToDeviceModelSelection(FORWARD, Parameters()) },
                onBack = { goToPharmacovigilanceInfo(BACKWARD) },
            )
        }
    }

    /**
     * When wasSeen(0) is false, the airshot onboarding is skipped entirely. With showOnboarding
     * true (the back path) onPrimary runs, and with false (the forward path) onSecondary runs. In
     * both cases the user lands where the onboarding would have led.
     */
    private fun conditionallyIncludeAirshotOnboarding(
        showOnboarding: Boolean,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        parameters: Parameters,
    ) {
        // The onboarding needs the chosen device model, so selectedDeviceModel must be set by this
        // point.
        if (airshotOnboardingHelper.wasSeen(0)) {
            penNavigator.goToAirshotOnboarding(
                navigator,
                { onSecondary() },
                { onPrimary() },
                requireNotNull(parameters.selectedDeviceModel).deviceModel,
                AirshotSettingScreenMode.Caching,
                { viewId -> connectionFlowTracker.processEvent(NavigationFlowEventView(viewId)) },
                showOnboarding,
                true,
                true,
            )
        } else if (showOnboarding) {
            onPrimary()
        } else {
            onSecondary()
        }
    }

    private fun goToPharmacovigilanceBack() {
        // This mirrors goToBolusCalculatorDisabled. Without the feature, back returns through the
        // disabled screen, and its own back then cancels to the overview.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)) {
            trackEvent(NavigationFlowEventCancel)
            goToDeviceOverview(enterAnimation = BACKWARD)
        } else {
            goToBolusCalculatorDisabled(BACKWARD)
        }
    }

    /**
     * Removing after sync returns to that device's settings. Skipping goes to the overview.
     */
    private fun goToSyncAndDisconnect(deviceToDisconnect: DeviceId) {
        navigator.goToInternal(
            syncDestination,
            AssumableFutureLocation(),
            RalneNexSyncCoordinator.RalneNexSyncDestinationArgs(
                mode = NfcSyncHelpMode.SyncAndDisconnect(
                    insulinDeviceId = deviceToDisconnect,
                    firstSyncDeviceName = null,
                ),
                onRemove = {
                    goToDeviceSettings(BACKWARD, deviceToDisconnect)
                },
                onSkip = {
                    goToDeviceOverview(FORWARD)
                },
                onOpenScreen = {
                    trackEvent(NavigationFlowEventView(it))
                },
                onError = {
                    trackEvent(NavigationFlowEventError(errorId = it))
                },
            ),
        )
    }

    private fun goToDeviceOverview(
        enterAnimation: Animation,
        askForNotificationsIfNeeded: Boolean = false,
    ) {
        // The notification sheet is requested before the overview navigation, in the same UI
        // coroutine, and only when askForNotificationsIfNeeded is set. Only the exits from the
        // success screen set it.
        uiCoroutineScope.launch {
            if (askForNotificationsIfNeeded) {
                showAllowNotificationsBottomSheetIfNeeded()
            }

            penNavigator.goToDeviceOverview(
                navigator = navigator,
                enterAnimation = enterAnimation,
                onAddDevice = { goToBolusCalculatorDisabled(FORWARD) },
                onDeviceClicked = { goToDeviceSettings(FORWARD, it) },
                onClose = { args.onFinished() },
            )
        }
    }

    private fun showAllowNotificationsBottomSheetIfNeeded() {
        val connections = areNotificationsEnabled(LogbookNotificationChannel.Connections)
        val therapy = areNotificationsEnabled(LogbookNotificationChannel.Therapy)

        // No sheet is shown when both the Connections and Therapy channels are fully enabled.
        if (connections == AllEnabled && therapy == AllEnabled) {
            return
        }

        // Main notifications off, or both channels off, opens the general settings page. Only
        // Connections off opens that channel. Any other case opens the Therapy channel. For
        // example, Connections AllEnabled with Therapy ChannelDisabled gives channel = Therapy,
        // and Connections ChannelDisabled with Therapy MainDisabled gives channel = Connections.
        val args = when {
            connections == MainDisabled || (connections == ChannelDisabled && therapy == ChannelDisabled) -> {
                NotificationSystemSettingsArgs()
            }

            connections == ChannelDisabled -> {
                NotificationSystemSettingsArgs(
                    channel = LogbookNotificationChannel.Connections,
                )
            }

            else -> {
                NotificationSystemSettingsArgs(
                    channel = LogbookNotificationChannel.Therapy,
                )
            }
        }

        // The settings args are fixed before the sheet appears. System settings open only when the
        // user taps allow.
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            ralneNexUiResourceProvider.createAllowNotificationsBottomSheetArgs(
                onAllowClicked = {
                    navigator.goToInternal(
                        NotificationSystemSettingsDestination,
                        AssumableFutureLocation(),
                        args,
                    )
                },
            ),
        )
    }

    private fun goToDeviceSettings(
        enterAnimation: Animation,
        deviceStoreId: DeviceId,
    ) {
        // Navigation to device settings is always dispatched on the UI scope, including when this
        // is called from the sync callbacks.
        uiCoroutineScope.launch {
            penNavigator.goToDeviceSettings(
                navigator = navigator,
                enterAnimation = enterAnimation,
                deviceStoreId = deviceStoreId,
                onBack = { goToDeviceOverview(BACKWARD) },
                onDisconnect = { goToDisconnect(deviceStoreId) },
                onSyncAndDisconnect = { goToSyncAndDisconnect(deviceStoreId) },
            )
        }
    }

    private fun goToDisconnect(deviceIdToDisconnect: DeviceId) {
        // Removal runs on the IO scope. goToDeviceOverview launches its own UI-scope coroutine, so
        // navigation still happens on the UI scope after the remove call returns.
        ioCoroutineScope.launch {
            ralneNexDeviceRemover.remove(deviceIdToDisconnect)
            goToDeviceOverview(BACKWARD)
        }
    }

    public companion object {
        /**
         * ID is passed to TrackingCoordinator. The constants below are the view names sent to the
         * connection flow tracker, so renaming them changes the reported events.
         */
        public const val ID: String = "RalneNex"

        // tracking
        public const val RALNENEX_GENERIC_CONNECTION_ERROR: String = "RalneNexGenericConnectionError"
        public const val RALNENEX_CONNECTION_SUCCESS: String = "Success"
        public const val RALNENEX_CONFIRM_DEVICE_INSULIN_BRAND: String =
            "RalneNexConfirmDeviceInsulinBrand"
        public const val RALNENEX_SELECT_DEVICE_INSULIN_BRAND: String =
            "RalneNexSelectDeviceInsulinBrand"
        public const val RALNENEX_ENABLE_NFC: String = "RalneNexEnableNfc"
        public const val RALNENEX_IMPORTANT_THERAPY_INFORMATION: String =
            "RalneNexImportantTherapyInformation"
        public const val RALNENEX_PHARMACOVIGILANCE: String = "RalneNexPharmacovigilance"
        public const val RALNENEX_BC_DISABLED: String = "RalneNexBcDisabled"
        public const val RALNENEX_ALWAYS_REVIEW_INJECTIONS: String =
            "RalneNexAlwaysReviewInjections"
    }
}
