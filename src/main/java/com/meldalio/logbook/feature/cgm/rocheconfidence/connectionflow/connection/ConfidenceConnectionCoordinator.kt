/*
 * Drives the pairing of the Confidence sensor chosen earlier in the connection flow, turning each
 * pairing state into a screen or an error view. onStart builds a fresh coroutine scope, takes the
 * device's pairing flow, and then either starts pairing at once or shows PIN onboarding.
 * startPairing collects the flow's state stream through a filter that holds failures back while
 * the PIN entry is shown. A success saves and launches the sensor, and failures map exception
 * types to error screens. A mutex orders start and cancel around pairingStatus, and onEnd cancels
 * unfinished pairing on a scope that outlives the coordinator's own.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.cgm.common.cgmrepository.CouldNotDeleteCgmException
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow
import com.meldalio.cgm.common.cgmspecific.confidence.Pin
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.InvalidPinException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.OfflinePairingUnavailableException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.PatchAlreadyExpiredException
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.DeviceIncompatibleException
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.ProtocolIncompatibleException
import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.toDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class ConfidenceConnectionCoordinator(
    private val mainNavigator: MainNavigator,
    private val scanSetupCoordinator: ScanSetupCoordinator,
    private val dispatcherProvider: DispatcherProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val deviceStore: DeviceStore,
    private val viewsFactory: ConfidenceConnectionViewsFactory,
    private val cgmGroundControl: CgmGroundControl,
) : FlowCoordinator(), ConfidenceConnectionViewPresenter {

    /**
     * Records whether pair() has been called and keeps its state flow, so the cancel paths can
     * check whether the latest state is already a success before cancelling.
     */
    sealed interface PairingStatus {
        data object NotStarted : PairingStatus
        data class Active(val stateFlow: StateFlow<PairingFlow.PairingState>) : PairingStatus
    }

    /**
     * Created anew in every onStart and cancelled in onEnd, so each launch in this class needs
     * onStart to have run first.
     */
    private lateinit var scope: CoroutineScope

    private lateinit var pairingFlow: PairingFlow
    private lateinit var views: ConfidenceConnectionViews

    /**
     * Serializes the pair() call and its status update in startPairing with the reset in
     * cancelPairing, so a cancel cannot interleave with a half-recorded start.
     */
    private val pairingMutex = Mutex()
    private var pairingStatus: PairingStatus = PairingStatus.NotStarted

    // Failure state held back while the PIN entry is shown; applied once a PIN is provided.
    private var interceptedPairingState: PairingFlow.PairingState? = null
    /**
     * Cancelling this job also stops collection of the previous state stream, because that
     * collection is launched in the job's own scope.
     */
    private var startPairingJob: Job? = null

    /**
     * Runs asynchronously under the lock and cancels the flow only when pairing is active and has
     * not succeeded, so a finished pairing is never undone; the status is reset to NotStarted in
     * both cases.
     */
    private fun cancelPairing() {
        scope.launch {
            pairingMutex.withLock {
                val pairingStatus = pairingStatus
                if (pairingStatus is PairingStatus.Active &&
                    pairingStatus.stateFlow.value !is PairingFlow.PairingState.Terminal.Success
                ) {
                    pairingFlow.cancel()
                }
                this@ConfidenceConnectionCoordinator.pairingStatus = PairingStatus.NotStarted
            }
        }
    }

    internal fun contactSupport() {
        mainNavigator.goToSupportAsk()
    }

    private fun getPairableConfidence(): PairableConfidence {
        // Throws IllegalStateException when the resource holds no device or the device is not a
        // PairableConfidence.
        return flowResRegistry.get<ConnectableDeviceFlowRes>(ConnectableDeviceFlowRes::class, "connectable_device.resource").device
            ?.device as? PairableConfidence
            ?: error("No PairableConfidence device passed")
    }

    // While the previous state is WaitingForPin, a following failure state is stored in
    // [interceptedPairingState] and the previous state is kept instead.
    private fun interceptStateChangeWhileEnteringPin(
        stateFlow: StateFlow<PairingFlow.PairingState>,
        latestState: PairingFlow.PairingState,
    ): Flow<PairingFlow.PairingState> {
        // scan emits the seed first and then feeds each emitted value back as latest. For example,
        // WaitingForPin followed by Failure.Retryable emits WaitingForPin twice and stores the
        // failure, and later failures also overwrite the stored one because latest stays
        // WaitingForPin. Seeding with core.value duplicates the StateFlow's own first emission,
        // which distinctUntilChanged in startPairing drops.
        return stateFlow.scan(latestState) { latest, currentState ->
            if (latest is PairingFlow.PairingState.Pairing.WaitingForPin &&
                currentState is PairingFlow.PairingState.Terminal.Failure
            ) {
                this.interceptedPairingState = currentState
                latest
            } else {
                currentState
            }
        }
    }

    /**
     * Records the enable-Bluetooth request in the shared extras before handing control to the scan
     * setup coordinator.
     */
    internal fun onEnableBluetoothServices() {
        val extrasFlowRes: ExtrasFlowRes = flowResRegistry.get(ExtrasFlowRes::class, "extras.resource")
        extrasFlowRes.add("EXTRA_ENABLE_BLUETOOTH")
        startScanSetupCoordinator()
    }

    /**
     * The retry action defaults to goBack; only retryable pairing failures pass startPairing,
     * which is what the generic error's go-back button then runs.
     */
    private fun onError(
        throwable: Throwable,
        onRetry: () -> Unit = { goBack() },
    ) = when (throwable) {
        is ProtocolIncompatibleException -> {
            views.showProtocolIncompatibleError(
                onUpdate = { onUpdateNow() },
                onBack = { goBack() },
            )
        }

        is OfflinePairingUnavailableException -> {
            // Trying again restarts pairing from scratch rather than repeating a single step.
            views.showAreYouOnlineError(
                onTryAgain = { startPairing() },
                onBack = { goBack() },
            )
        }

        is DeviceIncompatibleException -> {
            views.showIncompatibleSensorError(
                onGotIt = { goBack() },
                onBack = { goBack() },
            )
        }

        is InvalidPinException -> {
            // Reads the device name again from the flow resources, so this branch throws if that
            // resource no longer holds a PairableConfidence.
            views.showWrongPinError(
                cgmFriendlyName = getPairableConfidence().name,
                onEnterPinAgain = { startPairing() },
                onSelectDifferentSensor = { goBack() },
                onBack = { goBack() },
            )
        }

        is PatchAlreadyExpiredException -> {
            // An expired sensor offers no retry or back path, only leaving the flow.
            views.showSensorExpiredError(
                onCancel = { cancel() },
            )
        }

        is BluetoothOffException -> {
            views.showBluetoothDisabledError(
                onEnableBluetooth = { onEnableBluetoothServices() },
                onBack = { goBack() },
            )
        }

        else -> showGenericError(throwable, onRetry)
    }

    /**
     * The store work runs inside runCatching, so any thrown exception, including a cancellation,
     * goes to onFailure instead of propagating out of the launched coroutine.
     */
    private fun onPairingFinished(pairedConfidence: PairedConfidence) {
        scope.launch {
            runCatching {
                // To keep a clean state remove previous confidence sensors (stored in the DB).
                val existingCgm = deviceStore.findPairedConfidenceCgm()
                // Removes the single paired Confidence entry that the store reports, if there is
                // one, before saving the new one.
                existingCgm?.let { deviceStore.remove(existingCgm.storeId) }

                deviceStore.save(pairedConfidence.toDevice())
            }.onSuccess {
                // The sensor is launched and the flow advanced only after the new device was
                // saved.
                pairingFlow.launchCgm(pairedCgm = pairedConfidence)
                goNext()
            }.onFailure { throwable ->
                // If we couldn't store the newly paired CGM in the deviceStore, we should tell ALS to remove it
                try {
                    // Undoes the pairing on the ground-control side so that it does not stay
                    // paired without a stored device; a failed delete is ignored and the error is
                    // shown either way.
                    cgmGroundControl.deletePairedCgm(pairedConfidence.id)
                } catch (_: CouldNotDeleteCgmException) {
                    // That's okay
                }
                onError(throwable)
            }
        }
    }

    internal fun onUpdateNow() {
        mainNavigator.goToPlayStoreForAppUpdate()
    }

    /**
     * Back behaviour depends on alsAvailable: with it, back simply goes back; without it, the
     * pairing is cancelled and the PIN onboarding screen returns with a back animation.
     */
    private fun showConnectionView() {
        views.showConnectionView(onBack = {
            if (pairingFlow.alsAvailable) {
                goBack()
            } else {
                cancelPairing()
                showEnterPinOnboardingView(AnimationType.BACK)
            }
        })
    }

    private fun showEnterAlsPin() {
        // A PIN is passed to the flow when no failure was held back or when the held failure is
        // retryable; a held permanent failure skips it. Any held failure is then cleared and
        // shown, so a held Retryable goes through onError with startPairing as its retry.
        views.showEnterAlsPin(
            pinEntered = { pinText: String ->
                val pin = Pin(pinText)
                val interceptedPairingState = interceptedPairingState
                if (
                    interceptedPairingState == null ||
                    interceptedPairingState is PairingFlow.PairingState.Terminal.Failure.Retryable
                ) {
                    pairingFlow.providePin(pin)
                }

                if (interceptedPairingState != null) {
                    this.interceptedPairingState = null
                    transitionToState(interceptedPairingState)
                }
            },
            onBack = { startScanSetupCoordinator() },
        )
    }

    private fun showEnterPinOnboardingView(animationType: AnimationType = AnimationType.NEXT) {
        views.showEnterPinOnboardingView(
            onContinue = { startPairing() },
            onBack = { goBack() },
            animationType = animationType,
        )
    }

    private fun showGenericError(
        throwable: Throwable,
        onRetry: () -> Unit,
    ) {
        // Cancellations, such as those raised when a pairing job is cancelled, show no screen at
        // all.
        if (throwable is CancellationException) return // skip

        views.showPairingFailedError(
            isAls = pairingFlow.alsAvailable,
            onGoBack = onRetry,
            onContactSupport = { contactSupport() },
            onCancel = { cancel() },
        )
    }

    private fun showSetupView() {
        views.showSetupView(onBack = { goBack() })
    }

    /**
     * Any earlier start is cancelled first, and then pair() runs under the lock so that
     * pairingStatus becomes Active together with the flow it returns.
     */
    internal fun startPairing() {
        startPairingJob?.cancel()
        startPairingJob = scope.launch {
            val core = pairingMutex.withLock {
                pairingFlow.pair(scope).also {
                    pairingStatus = PairingStatus.Active(it)
                }
            }

            // launchIn(this) ties this collection to startPairingJob, so a later startPairing or
            // scope cancel ends it.
            interceptStateChangeWhileEnteringPin(core, core.value)
                .distinctUntilChanged()
                .onEach { confidenceState ->
                    transitionToState(confidenceState)
                }
                .launchIn(this)
        }
    }

    private fun startScanSetupCoordinator() {
        // Whichever way the nested scan setup finishes, next and back both return here through
        // goBack and cancel ends the flow.
        switchToNestedCoordinator(
            flowCoordinator = scanSetupCoordinator,
            intention = FlowStateTransitionIntention.CANCEL,
            requestedAnimation = AnimationType.SLIDE_DOWN,
            onNext = { goBack() },
            onBack = { goBack() },
            onCancel = { cancel() },
        )
    }

    /**
     * Exhaustive mapping of pairing states to screens; retryable failures restart pairing on
     * retry, while permanent failures fall back to goBack.
     */
    private fun transitionToState(pairingState: PairingFlow.PairingState) {
        when (pairingState) {
            is PairingFlow.PairingState.Pairing.WaitingForPin -> showEnterAlsPin()
            is PairingFlow.PairingState.Bonding -> showConnectionView()
            is PairingFlow.PairingState.Pairing.SettingUp -> showSetupView()
            is PairingFlow.PairingState.Terminal.Success -> onPairingFinished(pairingState.pairedConfidence)
            is PairingFlow.PairingState.Terminal.Failure.Retryable -> onError(pairingState.cause, ::startPairing)
            is PairingFlow.PairingState.Terminal.Failure.Permanent -> onError(pairingState.cause)
        }
    }

    override fun onEnd() {
        // Takes a local copy so the smart cast to Active holds; it is read without the lock.
        val pairingStatus = pairingStatus
        if (pairingStatus is PairingStatus.Active &&
            pairingStatus.stateFlow.value !is PairingFlow.PairingState.Terminal.Success
        ) {
            // This scope outlives the coordinator's scope, which is cancelled below
            CoroutineScope(NonCancellable + dispatcherProvider.ui).launch {
                pairingFlow.cancel()
            }
        }

        scope.cancel()
    }

    override fun onStart() {
        // Clears any failure held back from an earlier run before a new pairing can begin.
        interceptedPairingState = null
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)

        pairingFlow = getPairableConfidence().pairingFlow
        // Views must exist before pairing starts, since the first state transition shows a view.
        views = viewsFactory.create(this)

        if (pairingFlow.alsAvailable) {
            startPairing()
        } else {
            showEnterPinOnboardingView()
        }

        // Each emission of false shows the Bluetooth-off error and does nothing else, while true
        // emissions are ignored; the collection ends when the scope is cancelled in onEnd.
        bluetoothStateChangedPublisher.state
            .onEach { isOn ->
                if (!isOn) {
                    onError(BluetoothOffException("Bluetooth is turned off."))
                }
            }
            .launchIn(scope)
    }

    override fun present(
        viewId: String,
        meta: FlowViewMeta,
        callbacks: FlowCallback,
        flowResId: String,
        animationType: AnimationType,
        options: ViewOptions.() -> Unit,
    ) {
        // Forwards every argument unchanged to the base coordinator's presentView.
        presentView(
            viewId = viewId,
            meta = meta,
            callbacks = callbacks,
            flowResId = flowResId,
            animationType = animationType,
            options = options,
        )
    }

    companion object {

        const val ENTER_PIN_ID = "ENTER_PIN_ID"
    }
}
