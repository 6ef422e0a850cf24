/*
 * Runs a pen connection flow as a chain of screens. Each screen's forward, back and toolbar
 * lambdas call the private method that builds the next or previous screen, so the navigation graph
 * lives in these lambdas. Choices made along the way travel in the immutable Parameters value,
 * which is copied with one more field at each step and checked with requireNotNull where a step
 * needs it. Device store reads run in the IO coroutine context, and their results come back to the
 * UI context before navigation. The paired pen is enabled, the therapy type is set and SUCCESS is
 * tracked only in showSuccessView.
 */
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
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsScreen
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.cannotSyncAnymore
import kotlinx.coroutines.withContext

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

    /**
     * The NFC support check runs inside a UI-scope coroutine after super.onStart(), and it decides
     * the whole run. A device without NFC sees only the not-supported info screen, never the
     * overview, and no flow start is tracked for it.
     */
    public override fun onStart() {
        super.onStart()

        uiCoroutineScope.launch {
            if (isNfcSupported()) {
                startConnectionFlow()
            } else {
                goToNfcNotSupported()
            }
        }
    }

    /**
     * The cached automatic marking threshold is cleared before anything else, and showSuccessView
     * later confirms the cached value. Stored pens that are not ready to use are removed before
     * the overview counts the READY ones. The flow start is tracked only on this path, just before
     * the first screen.
     */
    private fun startConnectionFlow() {
        airshotOnboardingHelper.clearCachedAutomaticMarkingThreshold()
        ralneNexDeviceRemover.removeAllDevicesNotReadyToUse()
        trackFlowStart()
        goToDeviceOverview(FADE)
    }

    private fun goToNfcNotSupported() {
        // The location is built here and passed to goToInternal. finishLocation is shared by the
        // close icon, the back action and the primary button, so all three end the location and
        // report completion through args.onFinished. trackFlowEnd is not called on this path, and
        // trackFlowStart was not called on it either.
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
                onToolbarNavigationIconClick = {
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
                flowRes = ralneNexUiResourceProvider.createNfcNotSupportedFlowRes(),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        finishLocation()
                    },
                ),
            ),
        ).apply {
            // The listeners on the returned navigation entry make NFC tags ignored from the moment
            // this info screen becomes active until it finishes.
            addOnActiveListener { nfcScanner.startIgnoringNfcTags() }

            addOnFinishingListener { nfcScanner.stopIgnoringNfcTags() }
        }
    }

    /**
     * Every exit from the error screen except support leads back to the pairing screen with the
     * same parameters. Close and back use a BACKWARD animation, and the primary button uses
     * FORWARD as a retry. showConnectionView removes not-ready devices and clears storedDeviceId,
     * so a retry starts pairing afresh.
     */
    private fun showGenericConnectionErrorView(parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = InfoViewV2,
            trackingViewId = RALNENEX_GENERIC_CONNECTION_ERROR,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(FORWARD)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.connect,
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                    onToolbarNavigationIconClick = {
                        showConnectionView(BACKWARD, parameters)
                    },
                ),
            )
            onBack {
                showConnectionView(BACKWARD, parameters)
            }
            InfoViewV2.Args(
                flowRes = ralneNexUiResourceProvider.createGenericConnectionErrorFlowRes(),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        showConnectionView(FORWARD, parameters)
                    },
                    onSecondaryButtonClicked = {
                        mainNavigator.goToSupportAndFeedback()
                    },
                ),
            )
        }
    }

    /**
     * The view event is sent through connectionFlowTracker directly, before navigation is handed
     * to nfcNavigator, which builds the screen itself. From the pairing and troubleshooting
     * screens, enabling NFC returns to the same screen and cancelling goes to model selection.
     * From goToEnableNfcView, enabling continues to model selection and cancelling returns to the
     * pharmacovigilance notice.
     */
    private fun showEnableNfcView(
        onNext: () -> Unit,
        onBack: () -> Unit,
    ) {
        connectionFlowTracker.processEvent(NavigationFlowEventView(RALNENEX_ENABLE_NFC))
        nfcNavigator.goToEnableNfc(
            navigator = navigator,
            text = ralneNexUiResourceProvider.provideGenericDeviceName(),
            onDone = onNext,
            onCancel = onBack,
            ignoreNfcWhileActive = true,
        )
    }

    /**
     * The troubleshooting screen runs the same pairing view model as showConnectionView with the
     * selected model, so a pen can still be paired from here. Its callbacks differ in two slots.
     * Asking for troubleshooting throws IllegalStateException because the user is already here.
     * The support slot opens support and feedback, whereas on the pairing screen that slot throws.
     */
    private fun showTroubleshootConnectionView(
        enterAnimation: Animation,
        parameters: Parameters,
    ) {
        navigator.goToTracked(
            destination = RalneNexTroubleshootConnectionView,
            trackingViewId = RalneNexTroubleshootConnectionView.NAME!!,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.learnHowToScan,
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                    onToolbarNavigationIconClick = {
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
                    // A successful pairing copies the stored device id into the parameters. Every
                    // insulin brand step after this needs that id and checks it with
                    // requireNotNull.
                    showSelectDeviceInsulinBrand(FORWARD, parameters.copy(storedDeviceId = it))
                },
                {
                    error("Already on RalneNexTroubleshootConnectionView.")
                },
                {
                    showGenericConnectionErrorView(parameters)
                },
                {
                    mainNavigator.goToSupportAndFeedback()
                },
                {
                    // With NFC off, enabling it brings the user back here with a BACKWARD
                    // animation. Cancelling drops to model selection, which receives the chosen
                    // model back as its option.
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
        // Each time the pairing screen opens, stored pens that are not ready to use are removed.
        // ralneNexEnableDevice is called only in showSuccessView, so a pen paired in an unfinished
        // attempt is discarded here before pairing again, for example when the user cancels the
        // insulin brand step and lands here.
        ralneNexDeviceRemover.removeAllDevicesNotReadyToUse()

        // The when always yields parameters with storedDeviceId null. Coming back from insulin
        // brand selection with storedDeviceId set, the copy drops it, so the id of a removed
        // device is not carried into the next pairing. The local name shadows the argument, so
        // every lambda below captures the cleared value.
        val parameters = when (parameters.storedDeviceId) {
            null -> parameters
            else -> parameters.copy(
                storedDeviceId = null,
            )
        }

        navigator.goToTracked(
            destination = RalneNexConnectionView,
            trackingViewId = RalneNexConnectionView.NAME,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.connect,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = {
                        goToDeviceModelSelection(BACKWARD, parameters)
                    },
                ),
            )
            onBack {
                goToDeviceModelSelection(BACKWARD, parameters)
            }
            // requireNotNull throws IllegalArgumentException if no model was chosen. Each route
            // into this method starts from model selection's onConfirm, which sets
            // selectedDeviceModel, and later calls pass on parameters copied from that value.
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
                    // Support is reached only from the troubleshooting and error screens, so this
                    // slot throws IllegalStateException if the pairing screen ever invokes it.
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

    /**
     * The model selection screen receives the previously chosen model, if any, as its option, and
     * confirming a model copies it into the parameters before pairing. Going back leads to the
     * pharmacovigilance notice without passing the parameters on. Its forward path starts from an
     * empty Parameters(), so the chosen model is forgotten once the user steps back past this
     * screen.
     */
    private fun goToDeviceModelSelection(
        enterAnimation: Animation,
        parameters: Parameters,
    ) {
        navigator.goToTrackedIgnoringNfc(
            destination = DeviceModelSelectionView,
            trackingViewId = "DeviceModelSelectionView",
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.penTypeSelection,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = {
                        goToPharmacovigilanceInfo(BACKWARD)
                    },
                ),
            )
            onBack {
                goToPharmacovigilanceInfo(BACKWARD)
            }
            ralneNexUiResourceProvider.createDeviceModelSelectionViewArgs(
                option = parameters.selectedDeviceModel,
                onConfirm = {
                    showConnectionView(FORWARD, parameters.copy(selectedDeviceModel = it))
                },
            )
        }
    }

    /**
     * This step needs storedDeviceId and throws IllegalArgumentException without it. The chosen
     * brand is copied into the parameters, and the first lambda argument is ignored. Cancelling
     * returns to the pairing screen, which clears the id and removes stored pens that are not
     * ready, so the pen paired a moment ago is dropped if it is not ready yet. The view event is
     * tracked after the navigator call returns.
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

    /**
     * The success screen is navigated to first. Only after that call returns are the pen enabled
     * by store id, the cached airshot threshold handled, the therapy type set to PEN and SUCCESS
     * tracked. The primary button ends tracking and goes home. Close, back and the secondary
     * button return to the overview and ask for notifications there, and that overview's own
     * finish action ends tracking later.
     */
    private fun showSuccessView(parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = InfoViewV2,
            trackingViewId = RALNENEX_CONNECTION_SUCCESS,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(FORWARD)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.connect,
                        navigationIcon = ToolbarData.NavigationIcon.Close(),
                    ),
                    onToolbarNavigationIconClick = {
                        goToDeviceOverview(FADE, askForNotificationsIfNeeded = true)
                    },
                ),
            )
            onBack {
                goToDeviceOverview(FADE, askForNotificationsIfNeeded = true)
            }
            InfoViewV2.Args(
                flowRes = ralneNexUiResourceProvider.createSuccessFlowRes(),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        trackFlowEnd()
                        mainNavigator.goToHome()
                    },
                    onSecondaryButtonClicked = {
                        goToDeviceOverview(FADE, askForNotificationsIfNeeded = true)
                    },
                ),
            )
        }
        ralneNexEnableDevice(
            deviceId = requireNotNull(parameters.storedDeviceId),
        )
        // When airshotOnboardingHelper.wasSeen(0) returns true, the seen count is incremented and
        // the cached threshold is confirmed. Otherwise both calls are skipped.
        if (airshotOnboardingHelper.wasSeen(0)) {
            airshotOnboardingHelper.incrementSeenCount()
            airshotOnboardingHelper.confirmCachedAutomaticMarkingThreshold()
        }
        // The pen therapy type is stored for the user only here, so a flow left before the success
        // screen does not change it.
        userTherapyStore.insulinTherapyType = InsulinTherapyType.PEN
        trackEvent(ConnectionFlowEvent.SUCCESS)
    }

    /**
     * The primary button does not continue directly; it calls
     * conditionallyIncludeAirshotOnboarding with showOnboarding false. If wasSeen(0) returns
     * false, onSecondary runs and the user goes straight to the review-injections message. If it
     * returns true, airshot onboarding opens in caching mode between the two screens. Back and the
     * toolbar icon reopen brand confirmation with the same parameters.
     */
    internal fun showImportantTherapyInformation(enterAnimation: Animation, parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = InfoViewV2,
            trackingViewId = RALNENEX_IMPORTANT_THERAPY_INFORMATION,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.insulinBrand_header,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = {
                        showConfirmDeviceInsulinBrand(BACKWARD, parameters)
                    },
                ),
            )
            onBack {
                showConfirmDeviceInsulinBrand(BACKWARD, parameters)
            }
            InfoViewV2.Args(
                flowRes = ralneNexUiResourceProvider.createImportantTherapyInformation(),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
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
     * Holds the immutable state of one pass through the flow, filled in order: the model at model
     * selection, the store id after pairing, then the insulin brand after selection. All fields
     * default to null, so Parameters() starts a fresh pass. Each step copies the value with one
     * more field instead of changing it.
     */
    public data class Parameters(
        public val selectedDeviceModel: DeviceModelOption? = null,
        public val storedDeviceId: DeviceId? = null,
        public val selectedInsulinbrand: InsulinType? = null,
    )

    /**
     * This step requires both the store id and the selected brand, so it is only reached after
     * brand selection. Confirming leads to important therapy information with FORWARD. Cancelling
     * reopens brand selection with BACKWARD and the same parameters, brand included.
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
                viewId = RALNENEX_CONFIRM_DEVICE_INSULIN_BRAND,
            ),
        )
    }

    /**
     * The next action completes the flow through showSuccessView. Back goes through
     * conditionallyIncludeAirshotOnboarding with showOnboarding true. If wasSeen(0) returns false,
     * onPrimary reopens important therapy information with BACKWARD. If it returns true, airshot
     * onboarding is opened with its show flag set.
     */
    private fun showAlwaysReviewLastInjections(parameters: Parameters) {
        navigator.goToTrackedIgnoringNfc(
            destination = MessageView,
            trackingViewId = RALNENEX_ALWAYS_REVIEW_INJECTIONS,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(FORWARD)
            setMessageViewStatusBarAppearance(
                statusBarAppearance = StatusBarAppearance(true),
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

    /**
     * With PEN_BC_ENABLEMENT on, no screen is shown and the animation picks the route. FORWARD, as
     * sent by the overview's connect action, goes straight to the pharmacovigilance notice, and
     * any other value tracks a cancel and returns to the overview. With the feature off, the bolus
     * calculator disabled message is shown: its next action continues to pharmacovigilance and its
     * back action cancels to the overview.
     */
    private fun goToBolusCalculatorDisabled(enterAnimation: Animation) {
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
                trackingViewId = RALNENEX_BC_DISABLED,
                nfcScanner = nfcScanner,
            ) {
                setEnterAnimation(enterAnimation)
                setMessageViewStatusBarAppearance(
                    statusBarAppearance = StatusBarAppearance(true),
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

    /**
     * The cancel is tracked before the overview opens. The same pair of calls appears in the
     * feature-on branches of goToBolusCalculatorDisabled and goToPharmacovigilanceBack.
     */
    private fun goToBolusCalculatorDisabledBack() {
        trackEvent(NavigationFlowEventCancel)
        goToDeviceOverview(enterAnimation = BACKWARD)
    }

    /**
     * Callers pass FORWARD when moving on and BACKWARD when returning from NFC enabling or model
     * selection. Next checks NFC before model selection, and back is resolved by
     * goToPharmacovigilanceBack.
     */
    private fun goToPharmacovigilanceInfo(enterAnimation: Animation) {
        navigator.goToTrackedIgnoringNfc(
            destination = MessageView,
            trackingViewId = RALNENEX_PHARMACOVIGILANCE,
            nfcScanner = nfcScanner,
        ) {
            setEnterAnimation(enterAnimation)
            setMessageViewStatusBarAppearance(
                statusBarAppearance = StatusBarAppearance(true),
            )
            ralneNexUiResourceProvider.createPharmacovigilanceMessageViewArgs(
                onNext = { goToEnableNfcView() },
                onBack = { goToPharmacovigilanceBack() },
            )
        }
    }

    /**
     * Model selection always starts from an empty Parameters() here, so a new pass begins without
     * model, id or brand. When NFC is already enabled, the enable screen is skipped; otherwise it
     * is shown, and its back action returns to the pharmacovigilance notice.
     */
    private fun goToEnableNfcView() {
        if (isNfcEnabled()) {
            goToDeviceModelSelection(FORWARD, Parameters())
        } else {
            showEnableNfcView(
                onNext = { goToDeviceModelSelection(FORWARD, Parameters()) },
                onBack = { goToPharmacovigilanceInfo(BACKWARD) },
            )
        }
    }

    /**
     * Decides whether airshot onboarding sits between important therapy information and the review
     * message. If wasSeen(0) returns true, onboarding opens for the selected model in caching mode
     * with its view events tracked. The callbacks are passed positionally with onSecondary before
     * onPrimary, and requireNotNull throws IllegalArgumentException if no model is set. Otherwise
     * the flag alone picks the fallback: true calls onPrimary and false calls onSecondary.
     */
    private fun conditionallyIncludeAirshotOnboarding(
        showOnboarding: Boolean,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        parameters: Parameters,
    ) {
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

    /**
     * When PEN_BC_ENABLEMENT is on, the bolus calculator message was skipped on the way in, so
     * back tracks a cancel and returns to the overview. When the feature is off, back shows that
     * message again with a BACKWARD animation.
     */
    private fun goToPharmacovigilanceBack() {
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)) {
            trackEvent(NavigationFlowEventCancel)
            goToDeviceOverview(enterAnimation = BACKWARD)
        } else {
            goToBolusCalculatorDisabled(BACKWARD)
        }
    }

    /**
     * Hands the pen to the sync coordinator destination in sync-and-disconnect mode for this store
     * id. Its back action reopens the device settings of the same pen, and its forward action
     * opens the overview. The screens and error screens it reports are tracked as view and error
     * events of this flow.
     */
    private fun goToSyncAndDisconnect(deviceToDisconnect: DeviceId) {
        navigator.goToInternal(
            syncDestination,
            AssumableFutureLocation(),
            RalneNexSyncCoordinator.RalneNexSyncDestinationArgs(
                mode = NfcSyncHelpMode.SyncAndDisconnect(
                    deviceToDisconnect = deviceToDisconnect,
                ),
                backAction = {
                    goToDeviceSettings(BACKWARD, deviceToDisconnect)
                },
                forwardAction = {
                    goToDeviceOverview(FORWARD)
                },
                onScreenShown = {
                    trackEvent(NavigationFlowEventView(it))
                },
                onErrorScreenShown = {
                    trackEvent(NavigationFlowEventError(viewId = it))
                },
            ),
        )
    }

    private fun goToDeviceOverview(
        enterAnimation: Animation,
        askForNotificationsIfNeeded: Boolean = false,
    ) {
        // The notification sheet is requested after the overview navigation, in the same UI
        // coroutine, and only when askForNotificationsIfNeeded is set. Only the exits from the
        // success screen set it.
        uiCoroutineScope.launch {
            goToDeviceOverviewAfterLoad(askForNotificationsIfNeeded, enterAnimation)
        }
    }

    private suspend fun goToDeviceOverviewAfterLoad(
        askForNotificationsIfNeeded: Boolean,
        enterAnimation: Animation
    ) {
        // Load the ready pens on the IO context before building the overview resources
        val res = withContext(ioCoroutineScope.coroutineContext) {
            // Only pens whose usage is READY are counted, and only their number is used.
            // hasMultipleDevices is true for two or more, so one ready pen gives false and three
            // give true. The resource provider is also called inside the IO context.
            val devices = DeviceTraitOperation(deviceStore, traitClass = RalneNex::class.java) { device ->
                device.deviceUsage == DeviceUsage.READY
            }.get()
            ralneNexUiResourceProvider.createOverviewFlowRes(
                navigator = navigator,
                backToDeviceOverviewAction = { goToDeviceOverview(Animation.BACKWARD) },
                hasMultipleDevices = devices.size > 1,
            )
        }
        // This navigation runs after withContext returns, back in the UI coroutine that
        // goToDeviceOverview launched.
        navigator.goToTracked(
            destination = DeviceOverviewViewV2,
            trackingViewId = "DeviceOverview",
        ) {
            val location = this
            // finish ends the whole coordinator: it closes the overview location, reports
            // completion through args.onFinished and ends flow tracking. The toolbar icon and the
            // back action share it.
            val finish = {
                location.finishLocation()
                args.onFinished()
                trackFlowEnd()
            }
            location.setEnterAnimation(enterAnimation)
            location.setExitAnimation(Animation.FADE)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.deviceNameNovo,
                        navigationIcon = ToolbarData.NavigationIcon.Back()
                    ),
                    onToolbarNavigationIconClick = finish
                )
            )
            location.onBack(finish)
            // Connect tracks ACTIVATION and enters the bolus calculator step with FORWARD.
            // Disconnect throws IllegalStateException if invoked, because disconnecting starts
            // from device settings. Selecting a connected pen opens its settings with FORWARD.
            DeviceOverviewViewV2.Args(
                flowRes = res,
                callback = DeviceOverviewCallback(
                    onConnect = {
                        trackEvent(ConnectionFlowEvent.ACTIVATION)
                        goToBolusCalculatorDisabled(Animation.FORWARD)
                    },
                    onDisconnect = {
                        error(
                            "RalneNex cannot be disconnected via the Device Overview. " +
                                    "This functionality was moved to the device settings screen."
                        )
                    },
                    onConnectedDeviceSelected = { deviceSelected ->
                        goToDeviceSettings(Animation.FORWARD, deviceSelected)
                    },
                )
            )
        }
        if (askForNotificationsIfNeeded) {
            showAllowNotificationsBottomSheetIfNeeded()
        }
    }

    /**
     * Reads the state of both channels and returns early when both are AllEnabled. Otherwise it
     * chooses what the settings button opens. General notification settings open when connections
     * is MainDisabled or both channels are ChannelDisabled. The Connections channel opens when
     * only connections is ChannelDisabled, and the Therapy channel in every other case. For
     * example, connections AllEnabled with therapy ChannelDisabled gives Therapy, and so does
     * connections AllEnabled with therapy MainDisabled.
     */
    private fun showAllowNotificationsBottomSheetIfNeeded() {
        val connections = areNotificationsEnabled(LogbookNotificationChannel.Connections)
        val therapy = areNotificationsEnabled(LogbookNotificationChannel.Therapy)

        if (connections == AllEnabled && therapy == AllEnabled) {
            return
        }

        val args = when {
            connections == MainDisabled || (connections == ChannelDisabled && therapy == ChannelDisabled) -> {
                NotificationSystemSettingsArgs()
            }

            connections == ChannelDisabled -> {
                NotificationSystemSettingsArgs(
                    channelId = LogbookNotificationChannel.Connections,
                )
            }

            else -> {
                NotificationSystemSettingsArgs(
                    channelId = LogbookNotificationChannel.Therapy,
                )
            }
        }

        // The dialog opens first. The settings destination is reached only through the dialog's
        // settings button, and it receives the args chosen above.
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            ralneNexUiResourceProvider.createAllowNotificationsBottomSheetArgs(
                onShowSettingsClicked = {
                    navigator.goToInternal(
                        NotificationSystemSettingsDestination,
                        AssumableFutureLocation(),
                        args,
                    )
                },
            ),
        )
    }

    /**
     * The pen lookup in goToDeviceSettingsAsync suspends, so it is started from a UI-scope
     * coroutine, and the settings screen is built there.
     */
    private fun goToDeviceSettings(
        enterAnimation: Animation,
        deviceStoreId: DeviceId,
    ) {
        uiCoroutineScope.launch {
            goToDeviceSettingsAsync(deviceStoreId, enterAnimation)
        }
    }

    private suspend fun goToDeviceSettingsAsync(
        deviceStoreId: DeviceId,
        enterAnimation: Animation,
    ) {
        // One back action serves the toolbar icon, the back action and the case where no pen
        // matches; each reopens the overview with BACKWARD.
        val backNavigationAction = { goToDeviceOverview(BACKWARD) }
        // Looks the pen up on the IO context. If no RalneNex has this id, it navigates back instead of
        // opening settings.
        val device = withContext(ioCoroutineScope.coroutineContext) {
            findRalneNexByDeviceStoreId(deviceStoreId)
        } ?: return backNavigationAction()

        navigator.goToTracked(DeviceSettingsScreen, "DeviceSettingsScreen", false) {
            setEnterAnimation(enterAnimation)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        R.string.pen_Title_Settings,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = { backNavigationAction() },
                ),
            )
            onBack { backNavigationAction() }
            // The settings items receive two actions that reopen this settings screen for the same
            // pen id, one with FORWARD and one with BACKWARD.
            val deviceSettingItems = ralneNexUiResourceProvider.createDeviceSettingItems(
                navigator,
                { goToDeviceSettings(Animation.FORWARD, deviceStoreId) },
                { goToDeviceSettings(Animation.BACKWARD, deviceStoreId) },
            )
            // The device image follows the customization of the pen found by the lookup.
            val deviceImageResource = ralneNexUiResourceProvider.getDeviceImageResource(device.customization)
            // The last argument starts the disconnect for this pen id.
            DeviceSettingsScreen.Args(
                deviceStoreId,
                deviceSettingItems,
                deviceImageResource,
                { goToDisconnect(deviceStoreId) },
            )
        }
    }

    /**
     * Returns the RalneNex with this store id, or null when none or several match.
     */
    private suspend fun findRalneNexByDeviceStoreId(
        deviceStoreId: DeviceId
    ) = DeviceTraitOperation(
        deviceStore,
        traitClass = RalneNex::class.java
    ) { device: Device -> device.storeId == deviceStoreId }.get().singleOrNull()

    private fun goToDisconnect(deviceIdToDisconnect: DeviceId) {
        // The pen lookup runs on the IO scope. goToDeviceOverview launches its own UI-scope
        // coroutine, and the prompt switches to the UI context, so navigation still happens there.
        ioCoroutineScope.launch {
            goToDisconnectAsync(deviceIdToDisconnect)
        }
    }

    /**
     * Unlike the settings lookup, this takes the first match, and first() throws
     * NoSuchElementException if no pen matches the id.
     */
    private suspend fun goToDisconnectAsync(deviceIdToDisconnect: DeviceId) {
        val penDeviceFilter = DeviceTraitOperation(
            deviceStore,
            traitClass = RalneNex::class.java,
            predicate = DeviceStoreIdFilter(deviceIdToDisconnect),
        )
        val pen = penDeviceFilter.get().first()

        // Removes the pen and reopens the overview with BACKWARD and without the notification
        // prompt. goToDeviceOverview launches its own UI-scope coroutine, so this lambda can be
        // called from the IO coroutine.
        val disconnectWithoutPrompt = {
            ralneNexDeviceRemover.remove(deviceIdToDisconnect)
            goToDeviceOverview(Animation.BACKWARD, false)
        }

        // A pen for which cannotSyncAnymore() returns true is removed at once. Otherwise a prompt
        // is shown in the UI context, offering either sync and disconnect or immediate removal.
        if (pen.cannotSyncAnymore()) {
            disconnectWithoutPrompt()
        } else {
            withContext(uiCoroutineScope.coroutineContext) {
                navigator.goToTrackedIgnoringNfc(AlertDialog, "DisconnectDevicePrompt", false, nfcScanner) {
                    ralneNexUiResourceProvider.createDisconnectBottomSheetArgs(
                        {
                            // The sync-and-disconnect flow is launched in the activeScope of the
                            // coordinator's location, not in the IO scope that ran the lookup.
                            this@RalneNexConnectionCoordinator.location.activeScope.launch {
                                goToSyncAndDisconnect(deviceIdToDisconnect)
                            }
                        },
                        { disconnectWithoutPrompt() },
                    )
                }
            }
        }
    }

    /**
     * ID is passed to TrackingCoordinator as this coordinator's id, and the other constants are
     * tracking view ids. Several screens use string literals as view ids instead:
     * "DeviceOverview", "DeviceModelSelectionView", "DeviceSettingsScreen" and
     * "DisconnectDevicePrompt".
     */
    public companion object {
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
