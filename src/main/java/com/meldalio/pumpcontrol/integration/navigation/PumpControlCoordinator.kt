/*
 * Routes the pump-control area of the app by turning incoming links and child callbacks into
 * navigator.goToInternal calls that open child coordinators: the pump hub, bolus delivery, bolus
 * cancellation, their error screens, runtime permission requests and a grey-listing warning. Hub
 * and delivery entry links first pass through the grey-listing warning, then the Bluetooth
 * permissions, then notification permission on API 33 and later, and only then open their screen.
 * Error links run in a non-cancellable coroutine and open an error screen only while the matching
 * critical service is still running; otherwise they fall back to the hub. A shutdown flow
 * collected from onStart finishes the whole tree.
 */
package com.meldalio.pumpcontrol.integration.navigation

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.link.Link
import com.meldalio.architecture.navigation.link.LinkArgsParam
import com.meldalio.architecture.navigation.link.LinkData
import com.meldalio.architecture.navigation.link.LinkDataParam
import com.meldalio.architecture.navigation.link.LinkParam
import com.meldalio.architecture.navigation.link.LinkReceiver
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationId
import com.meldalio.architecture.navigation.location.applyRecursively
import com.meldalio.architecture.navigation.location.finishChildrenOn
import com.meldalio.architecture.navigation.location.finishLocationWithAttributeIfExists
import com.meldalio.architecture.navigation.location.finishSelfIfNoActiveChildren
import com.meldalio.architecture.navigation.location.hasActiveChildOn
import com.meldalio.architecture.navigation.location.hasLocationWithAttributeOnTop
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.associatedDestination
import com.meldalio.architecture.navigation.location.attribute.silentlyIgnoreInactiveGoTo
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner
import com.meldalio.pumpcontrol.common.navigation.location.originalErrorLocationId
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag.CANCELLATION
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag.DELIVERY
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationArgs
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationCoordinator
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationErrorArgs
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationErrorCoordinator
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationErrorLinkArgs
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryArgs
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryCoordinator
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryErrorArgs
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryErrorCoordinator
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryErrorLinkArgs
import com.meldalio.pumpcontrol.feature.bolus.delivery.toErrorMessageData
import com.meldalio.pumpcontrol.feature.greylisting.GreyListingArgs
import com.meldalio.pumpcontrol.feature.greylisting.GreyListingCoordinator
import com.meldalio.pumpcontrol.feature.permission.RuntimePermissionsArgs
import com.meldalio.pumpcontrol.feature.permission.RuntimePermissionsCoordinator
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubArgs
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubCoordinator
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Root coordinator holding one destination per child screen. Work launched in nonCancellableScope
 * passes NonCancellable as its context, so the new coroutine has no cancellable parent and is not
 * stopped by cancelling that scope.
 */
class PumpControlCoordinator internal constructor(
    private val nonCancellableScope: CoroutineScope,
    private val pumpHubCoordinator: CoordinatorDestination<PumpHubCoordinator, PumpHubArgs>,
    private val bolusDeliveryCoordinator: CoordinatorDestination<BolusDeliveryCoordinator, BolusDeliveryArgs>,
    private val bolusDeliveryErrorCoordinator: CoordinatorDestination<BolusDeliveryErrorCoordinator, BolusDeliveryErrorArgs>,
    private val cancellationCoordinator: CoordinatorDestination<BolusCancellationCoordinator, BolusCancellationArgs>,
    private val cancellationErrorCoordinator: CoordinatorDestination<BolusCancellationErrorCoordinator, BolusCancellationErrorArgs>,
    private val runtimePermissionsCoordinator: CoordinatorDestination<RuntimePermissionsCoordinator, RuntimePermissionsArgs>,
    private val greyListingCoordinator: CoordinatorDestination<GreyListingCoordinator, GreyListingArgs>,
    private val pumpControlShutdownManager: PumpControlShutdownManager,
    private val criticalServiceRunner: CriticalServiceRunner,
) : Coordinator<EmptyDestinationArgs>(), LinkReceiver {

    /**
     * Closes this coordinator's own location. It is passed as the permission-denied callback and
     * used on hub close and on external delivery errors, so each of those ends the whole
     * pump-control flow.
     */
    private fun finish() {
        location.finish()
    }

    /**
     * Stops the critical service tagged with this injection's cancellation tag. The call runs
     * under NonCancellable, so it still completes while the calling location is finishing. Callers
     * here ignore the returned Job and do not wait for it.
     */
    private fun finishCriticalCancellationService(id: InjectionId): Job {
        return nonCancellableScope.launch(NonCancellable) {
            criticalServiceRunner.finishCriticalService(CANCELLATION(id), null)
        }
    }

    /**
     * Delivery counterpart of the method above. The DELIVERY tag carries no injection id, so every
     * delivery error stops the same service tag.
     */
    private fun finishCriticalDeliveryService(): Job {
        return nonCancellableScope.launch(NonCancellable) {
            criticalServiceRunner.finishCriticalService(DELIVERY, null)
        }
    }

    /**
     * Passed to the hub as onCancelBolus. It opens the cancellation screen for the injection the
     * hub reports.
     */
    private fun startInternalBolusCancellationFlow(injectionId: InjectionId) {
        navigator.goToInternal(
            destination = cancellationCoordinator,
            futureLocation = AssumableFutureLocation(),
            args = BolusCancellationArgs(injectionId),
        )
    }

    /**
     * Delivery started from inside the hub. Both success and error return to the hub, but only
     * while this location is still ACTIVE, so a callback arriving after finish or shutdown does
     * not reopen navigation. Both branches yield Unit, which the labelled return needs.
     */
    private fun startInternalBolusDeliveryFlow() {
        navigator.goToInternal(
            destination = bolusDeliveryCoordinator,
            futureLocation = AssumableFutureLocation(),
            args = BolusDeliveryArgs(
                onSuccess = {
                    return@BolusDeliveryArgs if (navigator.location.state == Location.State.ACTIVE) pumpHub() else {}
                },
                onError = {
                    return@BolusDeliveryArgs if (navigator.location.state == Location.State.ACTIVE) pumpHub() else {}
                }
            ),
        )
    }

    /**
     * Requests BLUETOOTH_CONNECT and BLUETOOTH_SCAN on one permission screen. The action runs only
     * when all are granted, and any denial finishes this coordinator.
     */
    private fun withBluetoothConnectPermission(action: () -> Unit) {
        navigator.goToInternal(
            destination = runtimePermissionsCoordinator,
            futureLocation = AssumableFutureLocation(),
            args = RuntimePermissionsArgs(
                permissionStrings = listOf(BLUETOOTH_CONNECT, BLUETOOTH_SCAN),
                onAllPermissionsGranted = action,
                onPermissionDenied = ::finish,
            )
        )
    }

    /**
     * Runs the action when the warning is dismissed. If a grey-listing child already exists, the
     * method returns without running the action. A second entry link that arrives while the
     * warning is showing is therefore dropped, not queued.
     */
    private fun withGreyListingWarning(action: () -> Unit) {
        val currentChildren = location.children.map { it.associatedDestination }
        if (currentChildren.contains(greyListingCoordinator)) {
            return
        }

        navigator.goToInternal(
            destination = greyListingCoordinator,
            futureLocation = AssumableFutureLocation(),
            args = GreyListingArgs(
                onDismiss = action,
            )
        )
    }

    private fun withNotificationPermission(action: () -> Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level the action
        // runs at once with no screen.
        if (isVersionGreaterOrEqualT()) {
            navigator.goToInternal(
                destination = runtimePermissionsCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = RuntimePermissionsArgs(
                    permissionStrings = listOf(POST_NOTIFICATIONS),
                    onAllPermissionsGranted = action,
                    onPermissionDenied = ::finish,
                )
            )
        } else action()
    }

    /**
     * Order is Bluetooth, then notifications, then the action, each on its own permission screen.
     * A denial at either step calls finish, so the action never runs.
     */
    private fun withRuntimePermissions(action: () -> Unit) {
        withBluetoothConnectPermission {
            withNotificationPermission(action)
        }
    }

    /**
     * Handles links such as "bolusDelivery/error/{type}/{locationId}". The type segment becomes
     * the error message path, and the locationId segment identifies the error.
     */
    @Link(path = "$BOLUS_DELIVERY_PATH/error/{type}/{locationId}")
    fun bolusDeliveryError(
        @LinkParam(name = "type") errorTypePathSegment: String,
        @LinkParam(name = "locationId") errorLocationIdPathSegment: String,
        @LinkArgsParam args: BolusDeliveryErrorLinkArgs?,
    ) = nonCancellableScope.launch(NonCancellable) {
        // An error screen is shown only while the delivery service is still running. Otherwise the
        // user is sent to the hub instead.
        if (criticalServiceRunner.isCriticalServiceRunning(DELIVERY)) {
            // If a location carrying this same originalErrorLocationId is already on top, nothing
            // happens, so a repeated link for one error does not stack a second screen.
            if (
                !location.hasLocationWithAttributeOnTop(LocationId(errorLocationIdPathSegment)) {
                    originalErrorLocationId
                }
            ) {
                // Otherwise an older screen for the same error id lower in the stack is removed
                // first. This leaves at most one screen per error id.
                location.finishLocationWithAttributeIfExists(LocationId(errorLocationIdPathSegment)) {
                    originalErrorLocationId
                }
                // The link must carry args, because the !! throws inside the coroutine when they
                // are null.
                navigator.goToInternal(
                    destination = bolusDeliveryErrorCoordinator,
                    futureLocation = AssumableFutureLocation(),
                    args = args!!.toErrorMessageData().run {
                        // Restart and abort act the same way: they stop the delivery service, then
                        // close this coordinator only if no other child is still active.
                        BolusDeliveryErrorArgs(
                            errorLocationId = LocationId(errorLocationIdPathSegment),
                            errorMessagePath = errorTypePathSegment,
                            errorMessageData = this,
                            foregroundTag = DELIVERY,
                            onRestart = {
                                finishCriticalDeliveryService()
                                location.finishSelfIfNoActiveChildren()
                            },
                            onAbort = {
                                finishCriticalDeliveryService()
                                location.finishSelfIfNoActiveChildren()
                            },
                        )
                    }
                )
            }
        } else {
            pumpHub()
        }
    }

    /**
     * Unlike the delivery error path, this path has no "bolusDelivery" prefix. The critical
     * service tag is built from the injection id carried in the args.
     */
    @Link(path = "cancellation/error/{type}/{locationId}")
    fun cancellationError(
        @LinkParam(name = "type") errorTypePathSegment: String,
        @LinkParam(name = "locationId") errorLocationIdPathSegment: String,
        @LinkArgsParam args: BolusCancellationErrorLinkArgs?,
    ) = nonCancellableScope.launch(NonCancellable) {
        // The injection id comes from the link args, not from the path, so args must be non-null
        // here as well.
        val id = InjectionId(args!!.injectionId)
        val cancellationCriticalServiceTag = CANCELLATION(id)
        // Only the cancellation service for this exact injection counts. A running service for a
        // different injection still leads to the hub.
        if (criticalServiceRunner.isCriticalServiceRunning(cancellationCriticalServiceTag)) {
            if (
                !location.hasLocationWithAttributeOnTop(LocationId(errorLocationIdPathSegment)) {
                    originalErrorLocationId
                }
            ) {
                location.finishLocationWithAttributeIfExists(LocationId(errorLocationIdPathSegment)) {
                    originalErrorLocationId
                }
                // On acknowledgement the screen stops this injection's cancellation service, then
                // finishes this coordinator if no active children remain.
                navigator.goToInternal(
                    destination = cancellationErrorCoordinator,
                    futureLocation = AssumableFutureLocation(),
                    args = BolusCancellationErrorArgs(
                        errorLocationId = LocationId(errorLocationIdPathSegment),
                        errorMessagePath = errorTypePathSegment,
                        foregroundTag = cancellationCriticalServiceTag,
                        onErrorAcknowledged = {
                            finishCriticalCancellationService(id)
                            location.finishSelfIfNoActiveChildren()
                        },
                    )
                )
            }
        } else {
            pumpHub()
        }
    }

    @Suppress("INVISIBLE_MEMBER") // Accesses internal API
    override fun onLink(link: LinkData?) {
        if (link == null || link.path == PUMP_HUB_PATH || link.path == BOLUS_DELIVERY_PATH) {
            withGreyListingWarning {
                super<LinkReceiver>.onLink(link)
            }
        }
        else super<LinkReceiver>.onLink(link)
    }

    /**
     * A link with no target opens the hub, including its permission steps.
     */
    override fun onLinkEmpty() = pumpHub()

    /**
     * The flow is collected in activeScope, so collection is tied to this location being active.
     * On each emission it sets silentlyIgnoreInactiveGoTo on this location and every descendant,
     * and only then finishes.
     */
    override fun onStart() {
        pumpControlShutdownManager.shutdownFlow.onEach {
            Log.d("PumpControlCoordinator.onStart(): shutdown in progress, finishing all locations")
            location.applyRecursively {
                silentlyIgnoreInactiveGoTo = true
            }
            finish()
        }.launchIn(location.activeScope)
    }

    /**
     * Reachable both as a link and as the fallback for most other paths. The hub's close callback
     * finishes this coordinator only while it is ACTIVE, which guards against a close arriving
     * after shutdown.
     */
    @Link(path = PUMP_HUB_PATH)
    fun pumpHub() {
        withRuntimePermissions {
            navigator.goToInternal(
                destination = pumpHubCoordinator,
                futureLocation = AssumableFutureLocation(),
                args = PumpHubArgs(
                    onDeliverBolus = ::startInternalBolusDeliveryFlow,
                    onCancelBolus = ::startInternalBolusCancellationFlow,
                    onClose = {
                        if (navigator.location.state == Location.State.ACTIVE) finish()
                    },
                )
            )
        }
    }

    /**
     * Needs BolusDeliveryInput args; any other or missing args open the hub instead. An active hub
     * child is finished first, so delivery does not sit above a stale hub. Unlike the internal
     * flow, an error here finishes the whole coordinator instead of returning to the hub.
     */
    @Link(path = BOLUS_DELIVERY_PATH)
    fun startExternalBolusDeliveryFlow(@LinkDataParam linkData: LinkData) {
        if (linkData.args != null && linkData.args is BolusDeliveryInput) {
            if (location.hasActiveChildOn(pumpHubCoordinator))  {
                location.finishChildrenOn(pumpHubCoordinator)
            }
            withRuntimePermissions {
                navigator.goToInternal(
                    destination = bolusDeliveryCoordinator,
                    futureLocation = AssumableFutureLocation(),
                    args = BolusDeliveryArgs(linkData.args,
                        onSuccess = {
                            if (navigator.location.state == Location.State.ACTIVE) pumpHub()
                        },
                        onError = {
                            if (navigator.location.state == Location.State.ACTIVE) finish()
                        }
                    ),
                )
            }
        } else {
            pumpHub()
        }
    }

    /**
     * TIRAMISU is API level 33, the level that makes notification posting a runtime permission.
     */
    internal fun isVersionGreaterOrEqualT() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    companion object {
        /**
         * Used for the link annotations, for the onLink comparisons and as the prefix of the
         * delivery error path. Changing it moves all three together, but the cancellation error
         * path does not use it.
         */
        private const val BOLUS_DELIVERY_PATH = "bolusDelivery"
        private const val PUMP_HUB_PATH = "pumpHub"
    }
}
