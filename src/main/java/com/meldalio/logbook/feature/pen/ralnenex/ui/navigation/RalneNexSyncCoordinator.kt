/*
 * Runs the NFC sync screens for a RalneNex pen, picking the first screen from the mode in the
 * coordinator's args. On start it checks NFC and, if NFC is off, shows the enable-NFC screen
 * first. The connection and troubleshooting screens both get a RalneNexConnectionViewModel.Args
 * whose lambdas move between screens, run the caller's forward action, open support or return to
 * the enable-NFC screen. The generic error screen also watches the device store for a pen being
 * removed. Every exit from the flow goes through finishAndGoBackward, which finishes the
 * coordinator's location and then runs the caller's backAction.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase
import com.meldalio.logbook.common.device.nfc.NfcNavigator
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.NfcSyncHelpMode
import com.meldalio.logbook.common.device.nfc.goTo
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionViewModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexUiResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screens are pushed through the base class's navigator, and args and location also come from the
 * Coordinator base.
 */
class RalneNexSyncCoordinator(
    private val mainNavigator: MainNavigator,
    private val nfcNavigator: NfcNavigator,
    private val isNfcEnabled: IsNfcEnabledUseCase,
    private val ralneNexUiResourceProvider: RalneNexUiResourceProvider,
    private val nfcScanner: NfcScanner,
    private val deviceStore: DeviceStore,
) : Coordinator<RalneNexSyncCoordinator.RalneNexSyncDestinationArgs>() {

    /**
     * backAction runs only after the coordinator's location has finished. forwardAction runs after
     * a successful sync, and also on a generic error in Sync and TroubleshootSync modes.
     * onScreenShown gets a screen name before each normal screen is pushed, and onErrorScreenShown
     * gets one only for the generic error screen. Both default to doing nothing.
     */
    data class RalneNexSyncDestinationArgs(
        val mode: NfcSyncHelpMode,
        val backAction: () -> Unit,
        val forwardAction: () -> Unit,
        val onScreenShown: (String) -> Unit = {},
        val onErrorScreenShown: (String) -> Unit = {},
    ) : DestinationArgs

    /**
     * Sync and TroubleshootSync both map to Syncing, and SyncAndDisconnect carries its
     * deviceToDisconnect into the view-model mode. Being lazy, it reads args on first use rather
     * than at construction.
     */
    private val viewModelOperationMode: RalneNexConnectionViewModel.OperationMode by lazy {
        when (val mode = args.mode) {
            is NfcSyncHelpMode.Sync, NfcSyncHelpMode.TroubleshootSync -> RalneNexConnectionViewModel.OperationMode.Syncing
            is NfcSyncHelpMode.SyncAndDisconnect -> RalneNexConnectionViewModel.OperationMode.SyncAndDisconnect(
                mode.deviceToDisconnect,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // When NFC is off, initialActionByMode is handed to the enable-NFC screen as its onBack
        // argument, so the first screen appears only when that screen calls it.
        if (isNfcEnabled())
            initialActionByMode()
        else
            showEnableNfcView {
                initialActionByMode()
            }
    }

    /**
     * Held in one property so both screens get the same handler. For example, in SyncAndDisconnect
     * mode an error opens the generic error screen instead of running forwardAction.
     */
    private val onGenericConnectionError: () -> Unit = {
        when (args.mode) {
            is NfcSyncHelpMode.Sync, NfcSyncHelpMode.TroubleshootSync -> args.forwardAction.invoke()
            is NfcSyncHelpMode.SyncAndDisconnect -> showGenericConnectionErrorView()
        }
    }

    private fun initialActionByMode() {
        // TroubleshootSync opens straight on the troubleshooting screen. The other two modes start
        // on the connection screen, and both paths animate forward.
        when (args.mode) {
            is NfcSyncHelpMode.Sync, is NfcSyncHelpMode.SyncAndDisconnect -> showConnectionView(enterAnimation = Animation.FORWARD)
            is NfcSyncHelpMode.TroubleshootSync -> showTroubleshootConnectionView(enterAnimation = Animation.FORWARD)
        }
    }

    private fun showConnectionView(enterAnimation: Animation) {
        args.onScreenShown(RalneNexConnectionView.NAME)
        AssumableFutureLocation().also { futureLocation ->
            futureLocation.setEnterAnimation(enterAnimation)
            futureLocation.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        R.string.scanPen,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                ) { location.finishAndGoBackward() },
            )
            // The toolbar Back icon and the system back both leave the whole flow, not just this
            // screen.
            futureLocation.onBack { location.finishAndGoBackward() }
            // The second lambda opens troubleshooting and the fourth is the shared generic error
            // handler. The last one detours through enable-NFC and comes back here with a backward
            // animation.
            navigator.goToInternal(
                RalneNexConnectionView,
                futureLocation,
                RalneNexConnectionViewModel.Args(
                    viewModelOperationMode,
                    { args.forwardAction() },
                    { showTroubleshootConnectionView(enterAnimation = Animation.FORWARD) },
                    onGenericConnectionError,
                    {
                        // Throws IllegalStateException, so this screen must never ask for support.
                        error("It's not possible to contact support from RalneNexConnectionView.")
                    },
                    { showEnableNfcView { showConnectionView(enterAnimation = Animation.BACKWARD) } },
                ),
            )
        }
    }

    private fun showEnableNfcView(onBack: () -> Unit) {
        args.onScreenShown("RalneNexEnableNfc")
        // The fourth lambda leaves the whole flow, while onBack decides which screen follows.
        nfcNavigator.goToEnableNfc(
            navigator,
            ralneNexUiResourceProvider.provideGenericDeviceName(),
            onBack,
            { location.finishAndGoBackward() },
        )
    }

    /**
     * Unlike the other screens, it reports through onErrorScreenShown.
     */
    private fun showGenericConnectionErrorView() {
        args.onErrorScreenShown("RalneNexGenericConnectionError")
        // Emits every device that disappears from the device store, keeping only pens
        val shouldExitPostConnect = flow {
            // The baseline is taken from deviceStore.devices() before collecting, so only devices
            // removed after this screen opens are emitted. For example, a baseline of {meter, pen}
            // followed by {meter} emits the pen. Devices are matched by storeId, so swapping one
            // device for another in one update emits the removed one too.
            var currentDevices: Set<Device> = deviceStore.devices().toSet()
            deviceStore.devicesFlow.collect { devices ->
                val storeIds = devices.map { it.storeId }.toSet()
                currentDevices.filter { it.storeId !in storeIds }.forEach { emit(it) }
                // Replacing the baseline after each update means each removed device is emitted
                // only once.
                currentDevices = devices.toSet()
            }
        }
            .filterIsInstance<RalneNex>()
            .onEach { location.finishAndGoBackward() }
        // The lambda sets up the new info location and returns its Args. Its location parameter
        // shadows the coordinator's, but the finishAndGoBackward in onEach above still acts on the
        // coordinator's location.
        val infoLocation = navigator.goTo(InfoViewV2, nfcScanner, true) { location -> with(location) {
            setEnterAnimation(Animation.FORWARD)
            val toolbarData = ToolbarData(
                R.string.connect,
                null,
                null,
                false,
                ToolbarData.NavigationIcon.Close(),
            )
            // The Close icon and back both return to the connection screen rather than leaving the
            // flow.
            setToolbarConfiguration(ToolbarConfiguration.Visible(toolbarData) {
                showConnectionView(enterAnimation = Animation.BACKWARD)
            })
            onBack {
                showConnectionView(enterAnimation = Animation.BACKWARD)
            }
            // The first callback retries by going forward to the connection screen, and the second
            // opens support.
            InfoViewV2.Args(
                ralneNexUiResourceProvider.createGenericConnectionErrorFlowRes(),
                InfoViewCallback(
                    { showConnectionView(enterAnimation = Animation.FORWARD) },
                    {
                        with(mainNavigator) {
                            goToSupportAndFeedback()
                        }
                    },
                ),
            )
        } }
        // Runs the pen watcher in the info location's activeScope, so it stops with that scope. If
        // a RalneNex leaves the store while it runs, the whole flow is exited.
        shouldExitPostConnect.launchIn(infoLocation.activeScope)
    }

    private fun showTroubleshootConnectionView(enterAnimation: Animation) {
        args.onScreenShown(RalneNexTroubleshootConnectionView.NAME!!)
        AssumableFutureLocation().also { futureLocation ->
            val closeAction = {
                if (args.mode == NfcSyncHelpMode.TroubleshootSync) {
                    location.finishAndGoBackward()
                } else {
                    showConnectionView(enterAnimation = Animation.BACKWARD)
                }
            }
            futureLocation.setEnterAnimation(enterAnimation)
            futureLocation.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        R.string.learnHowToScan,
                        null,
                        null,
                        false,
                        ToolbarData.NavigationIcon.Close(),
                    ),
                ) { closeAction() },
            )
            futureLocation.onBack { closeAction() }
            navigator.goToInternal(
                RalneNexTroubleshootConnectionView,
                futureLocation,
                RalneNexConnectionViewModel.Args(
                    viewModelOperationMode,
                    { args.forwardAction() },
                    { error("Already on RalneNexTroubleshootConnectionView.") },
                    onGenericConnectionError,
                    {
                        // Unlike the connection screen, this screen can send the user to support.
                        with(mainNavigator) {
                            goToSupportAndFeedback()
                        }
                    },
                    {
                        // After enable-NFC, the user comes back to this screen with a backward
                        // animation.
                        showEnableNfcView {
                            showTroubleshootConnectionView(enterAnimation = Animation.BACKWARD)
                        }
                    },
                ),
            )
        }
    }

    /**
     * Finishes the receiver before running backAction, so the caller's back handling always runs
     * after the location has finished.
     */
    private fun Location.finishAndGoBackward() {
        this.finish()
        args.backAction()
    }
}
