/*
 * Decides how the Health Connect connection flow starts based on the SDK status it queries each
 * time the coordinator starts. If the SDK is available, control returns to the caller at once
 * through onSdkAvailable. If it needs installing or updating, an info screen built by the resource
 * provider is shown, and its button opens the Play Store destination; when that destination
 * reports back, the status is queried again. The caller's two callbacks in
 * HealthConnectInstallArgs are the coordinator's only exits.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestinationArgs
import com.meldalio.logbook.feature.healthconnect.device.HealthConnectSdkStatus
import com.meldalio.logbook.feature.healthconnect.device.QueryHealthConnectSdkStatusUseCase
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class HealthConnectInstallCoordinator(
    private val queryHealthConnectSdkStatus: QueryHealthConnectSdkStatusUseCase,
    private val flowResourceProvider: HealthConnectConnectionFlowResourceProvider,
) : Coordinator<HealthConnectInstallCoordinator.HealthConnectInstallArgs>() {

    /**
     * The caller supplies both callbacks and decides what follows each exit: onSdkAvailable to
     * continue the connection flow, onBack to leave it.
     */
    data class HealthConnectInstallArgs(
        val onSdkAvailable: () -> Unit,
        val onBack: () -> Unit,
    ) : DestinationArgs

    /**
     * The status is queried on every start, so a restarted coordinator re-evaluates the SDK state
     * instead of reusing an earlier result.
     */
    override fun onStart() {
        super.onStart()

        goToInstallHealthConnectIfNecessary()
    }

    private fun goToInstallHealthConnectIfNecessary() {
        // The when branches cover four statuses. For example, UPDATE_REQUIRED shows the update
        // screen, and SDK_AVAILABLE skips all screens.
        when (queryHealthConnectSdkStatus()) {
            HealthConnectSdkStatus.SDK_AVAILABLE -> {
                args.onSdkAvailable()
            }

            HealthConnectSdkStatus.INSTALL_REQUIRED -> {
                goToInstallOrUpdateHealthConnect(flowResourceProvider.createInstallHealthConnectFlowRes())
            }

            HealthConnectSdkStatus.UPDATE_REQUIRED -> {
                goToInstallOrUpdateHealthConnect(flowResourceProvider.createUpdateHealthConnectFlowRes())
            }

            // An unavailable SDK shows no screen at all; the flow leaves immediately through the
            // caller's onBack.
            HealthConnectSdkStatus.SDK_UNAVAILABLE -> {
                finishAndGoBackward()
            }
        }
    }

    /**
     * The same navigation serves both install and update; only the resources passed in differ.
     */
    private fun goToInstallOrUpdateHealthConnect(installViewRes: InfoViewFlowRes) {
        navigator.goTo(
            destination = InfoViewV2,
            args = InfoViewV2.Args(
                installViewRes,
                InfoViewCallback({
                    // Opens the Play Store and continues once Health Connect is available
                    navigator.goTo(
                        destination = HealthConnectPlayStoreDestination,
                        args = HealthConnectPlayStoreDestinationArgs {
                            // The status is queried again when the Play Store destination calls
                            // back. If the SDK is still not available, no callback runs and the
                            // coordinator takes no further step.
                            if (queryHealthConnectSdkStatus() == HealthConnectSdkStatus.SDK_AVAILABLE) {
                                args.onSdkAvailable()
                            }
                        },
                    )
                }),
            ),
        ) {
            // The toolbar back icon and the system back action both route to finishAndGoBackward,
            // so either way out calls the caller's onBack.
            setEnterAnimation(Animation.FORWARD)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(R.string.connect, navigationIcon = ToolbarData.NavigationIcon.Back()),
                    onToolbarNavigationIconClick = ::finishAndGoBackward,
                )
            )
            onBack(::finishAndGoBackward)
        }
    }

    /**
     * This is the single backward exit used by the unavailable branch, the toolbar and the back
     * handler; it delegates entirely to args.onBack.
     */
    internal fun finishAndGoBackward() {
        args.onBack()
    }
}
