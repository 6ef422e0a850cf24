/*
 * Shows a pairing success screen when the flow starts, publishes a SUCCESS connection-flow event,
 * and then asks the injected SyncDataUseCase to sync data. The info view's callback and its close
 * home action both lead to goNext, so the user leaves the screen the same way whichever control
 * they use. When the coordinator's onEnd runs, the base class's end handling runs first, and then
 * MainNavigator opens the ignore-battery-optimisation screen.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.coordinator

import com.meldalio.logbook.common.connectionflow.shared.device.NoOpSyncDataUseCase
import com.meldalio.logbook.common.connectionflow.shared.device.SyncDataUseCase
import com.meldalio.logbook.common.connectionflow.shared.device.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.connectionflow.shared.R
import javax.inject.Inject

open class BluetoothDeviceSuccessCoordinator @Inject constructor(
    private val mainNavigator: MainNavigator,
    private val syncDataUseCase: SyncDataUseCase,
) : FlowCoordinator() {

    /**
     * This constructor is deprecated and not meant for day to day operations.
     * It does not cause an explicit data history data sync, as such be warned when using it to
     * correct your code if you intend to sync history.
     */
    @Deprecated(
        message = "This constructor will not trigger a data history sync when utilised.",
        replaceWith = ReplaceWith(
            expression = "BluetoothDeviceSuccessCoordinator(mainNavigator, syncDataUseCase)",
            imports = [
                "com.meldalio.logbook.common.crossmodulenavigation.MainNavigator",
                "com.meldalio.logbook.common.connectionflow.shared.device.SyncDataUseCase",
            ],
        ),
    )
    /**
     * Delegates to the primary constructor with NoOpSyncDataUseCase, so onStart's sync call goes
     * to that object rather than to a caller-supplied use case.
     */
    constructor(
        mainNavigator: MainNavigator,
    ) : this(
        mainNavigator = mainNavigator,
        syncDataUseCase = NoOpSyncDataUseCase,
    )

    companion object {
        private const val SUCCESS = "Success"
        // Unlike SUCCESS, this key is public, so code outside the class can refer to the same
        // resource key that presentView receives.
        const val SUCCESS_RES = "success.resource"
    }

    override fun onStart() {
        showPairingSuccess()
        // Runs only after the success view is presented and SUCCESS is published, so the screen is
        // requested before the sync is started.
        syncDataUseCase.invoke()
    }

    override fun onEnd() {
        // The base class's end handling completes before navigation moves to the
        // battery-optimisation screen.
        super.onEnd()
        mainNavigator.goToIgnoreBatteryOptimizationScreen()
    }

    private fun showPairingSuccess() {
        // Passing goNext here and to the close action keeps both exits from the success screen
        // identical.
        val callback = InfoViewCallback(::goNext)
        val view = FlowViewMeta.View(SUCCESS)
        presentView(InfoView.ID, view, callback, SUCCESS_RES, AnimationType.NEXT) {
            title = Title.TitleRes(R.string.connect)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, ::goNext)
        }
        // Published after presentView returns, so listeners hear SUCCESS only once the view has
        // been requested.
        flowPublisher.publishEvent(ConnectionFlowEvent.SUCCESS)
    }
}
