/*
 * Drives pairing with a Confidence CGM as a resumable chain of steps, each tied to an
 * InternalState value, with the collected step results kept in fields of this class. pair() builds
 * a cold flow that runs every step through transitionToState, so a step already reached is skipped
 * and a re-collected flow resumes at the first unreached step. When a step throws, the retry
 * predicate sorts the error, picks a state to roll back to, undoes later side effects with
 * cleanupToState, and decides whether to run again. The catch block turns a final error into a
 * Permanent or Retryable result, which is published to externalState only when the launched job
 * completes. internalState is shared by the flow, cancel() and the checked getters, and every
 * access to it goes through internalStateLock; the PIN reaches the flow through deferredPin, which
 * providePin completes.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import kotlin.jvm.internal.Ref
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.service.acs.AcsPairingHelper
import com.meldalio.bluecandy.service.acs.AcsSecurityException
import com.meldalio.bluecandy.service.acs.controlpoint.CertificateNonce
import com.meldalio.bluecandy.service.acs.controlpoint.UnexpectedResponseCodeException
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeKdf
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.crypto.handshake.DcdHandshake
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow.PairingState.Pairing.SettingUp
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow.PairingState.Pairing.WaitingForPin
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow.PairingState.Terminal.Failure.Permanent
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow.PairingState.Terminal.Failure.Retryable
import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow.PairingState.Terminal.Success
import com.meldalio.cgm.common.cgmspecific.confidence.Pin
import com.meldalio.cgm.common.cgmspecific.confidence.communication.DeviceInformation
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.CONNECTED
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.READY
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.BluetoothPairingFailedException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.InvalidPinException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.PairingCancelledException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.PatchAlreadyExpiredException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ReconnectBudgetExhaustedException
import com.meldalio.cgm.common.cgmspecific.confidence.internal.InternalState.*
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.DeviceIncompatibleException
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.cgm.common.mdiam.MdiamCertificateStore
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.cgm.common.mdiam.signing.DcdSignedCertificateWithKeyPair
import com.meldalio.cgm.common.notification.NotificationChannelCreator
import com.meldalio.cgm.common.versioning.SemanticVersion
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retry

/**
 * pairableConfidence starts from initialPairableConfidence but is a var, and alsAvailable reads it
 * on every access, so replacing it can change which branches the flow takes.
 */
internal class ConfidencePairingFlow(
    initialPairableConfidence: InternalPairableConfidence,
    internal val confidenceRepository: ConfidenceRepository,
    internal val channelCreator: NotificationChannelCreator,
    private val confidenceControllerFactory: ConfidenceControllerFactory,
    internal val mdiamCertificateStore: MdiamCertificateStore,
    internal val alsDataExchangeStore: AlsDataExchangeStore,
) : PairingFlow {

    private companion object {
        /**
         * Number of bonding tries after which a [GattStatusException] during bonding is no longer retried
         */
        private const val PAIRING_MAX_RETRIES = 3

        /**
         * Base of the delay in milliseconds between bonding retries.
         * It is raised to the power of the number of tries,
         * i.e. the first retry waits 20^1 milliseconds, the second 20^2...
         */
        private const val PAIRING_RETRY_DELAY = 20L

        /**
         * Maximum number of reconnects of a bonded device for which a failure is still retried.
         */
        private const val RECONNECT_MAX_CYCLES = 5

        /**
         * Time budget inside which the flow keeps retrying to reconnect to an already bonded device.
         */
        private const val RECONNECT_BUDGET_MILLIS = 30_000L

        /**
         * Delay between reconnect attempts while waiting out [RECONNECT_BUDGET_MILLIS].
         */
        private const val RECONNECT_RETRY_DELAY_MILLIS = 1_000L

        /**
         * Maximum time we wait for a Bluetooth connection to a device that is not bonded yet.
         */
        private const val BLUETOOTH_CONNECTION_TIMEOUT_MILLIS = 180_000L

        /**
         * Upper bound for any single cleanup step performed during failure handling, so that
         * cleanup can never hang the flow.
         */
        private const val CLEANUP_STEP_TIMEOUT_MILLIS = 5_000L

        private const val TAG = "ConfidencePairingFlow"
    }

    /**
     * Guards internalState. Each read or write of internalState in this class happens inside
     * synchronized on this lock, because the flow, cancel() and the getters can touch it from
     * different coroutines.
     */
    private val internalStateLock = Lock()
    /**
     * Progress marker. Comparisons like internalState >= BONDED rely on the ordering of
     * InternalState: a state counts as reached when internalState is at or past it.
     */
    private var internalState = InternalState.INITIAL

    internal var pairableConfidence = initialPairableConfidence
    /**
     * Set only by connectIfNeeded, which replaces it with a new controller each time it has to
     * connect again.
     */
    private var _confidenceController: ConfidenceController? = null
    internal val delegatingAcsStateStore = DelegatingAcsStateStore()
    /**
     * Created once per flow instance, and only when ALS is available at construction. The same id
     * is handed to every controller created by connectController and keys the entry deleted from
     * alsDataExchangeStore during cleanup.
     */
    internal val alsHandshakeId = if (alsAvailable) {
        AlsHandshakeId(UUID.randomUUID().toString())
    } else null
    /**
     * Taken from the current controller in connectIfNeeded, so it always belongs to the live
     * connection.
     */
    private var _pairingHelper: AcsPairingHelper? = null
    /**
     * The underscore fields are written by the step actions that receive this flow. Code elsewhere
     * reads them through the checked getters below, while this class reads some directly where a
     * missing value is allowed.
     */
    internal var _certificateNonce: CertificateNonce? = null
    internal var _deferredKeyMaterial: Deferred<DcdSignedCertificateWithKeyPair>? = null
    internal var _aesKey: KeyDescriptor.AES.WithNonce? = null
    internal var _ecdhKey: KeyDescriptor.ECDHKeyExchange? = null
    internal var _dcdHandshake: DcdHandshake? = null
    internal var _keyExchangeKdf: KeyExchangeKdf? = null
    internal var _hdPublicKey: P256PublicKey.Coordinates? = null
    internal var _hdConfirmationCode: ConfirmationCode? = null
    internal var _hdConfirmationRandomNumber: ConfirmationRandomNumber? = null
    internal var _deviceInformation: DeviceInformation? = null
    internal var _hdVersions: HdVersions? = null

    /**
     * Each getter throws IllegalStateException when internalState has not reached the named state.
     * It calls error() when the state was reached but the field is still null.
     */
    internal val certificateNonce get() = checkState("certificateNonce", ACS_CERTIFICATE_NONCE_READ) { _certificateNonce }
    internal val deferredKeyMaterial get() = checkState("deferredKeyMaterial", ACS_CERTIFICATE_REQUEST_LAUNCHED) { _deferredKeyMaterial }
    internal val aesKey get() = checkState("aesKey", ACS_KEY_DESCRIPTORS_READ) { _aesKey }
    internal val ecdhKey get() = checkState("ecdhKey", ACS_KEY_DESCRIPTORS_READ) { _ecdhKey }
    internal val dcdHandshake get() = checkState("dcdHandshake", ACS_DCD_HANDSHAKE_CREATED) { _dcdHandshake }
    internal val keyExchangeKdf get() = checkState("keyExchangeKdf", ACS_KDF_DATA_RECEIVED) { _keyExchangeKdf }
    internal val hdPublicKey get() = checkState("hdPublicKey", ACS_DCD_CERTIFICATE_SENT) { _hdPublicKey }
    internal val hdConfirmationCode get() = checkState("hdConfirmationCode", ACS_CONFIRMATION_CODE_SENT) { _hdConfirmationCode }
    internal val hdConfirmationRandomNumber get() = checkState(
        "hdConfirmationRandomNumber",
        ACS_CONFIRMATION_RANDOM_NUMBER_SENT,
    ) { _hdConfirmationRandomNumber }
    internal val deviceInformation get() = checkState("deviceInformation", DEVICE_INFORMATION_READ) { _deviceInformation }
    internal val hdVersions get() = checkState("hdVersions", DEVICE_INFORMATION_READ) { _hdVersions }
    /**
     * These two fields are assigned in connectIfNeeded, not by step 1. The state check therefore
     * passes as soon as channels are registered, and the null check in checkState reports a
     * missing connection.
     */
    internal val pairingHelper get() = checkState("pairingHelper", NOTIFICATION_CHANNELS_REGISTERED) { _pairingHelper }
    internal val confidenceController get() = checkState("confidenceController", NOTIFICATION_CHANNELS_REGISTERED) { _confidenceController }

    @OptIn(ExperimentalCoroutinesApi::class)
    private val deferredKeyMaterialFailed: Boolean get() {
        val deferred = _deferredKeyMaterial
        return deferred != null && deferred.isCompleted && deferred.getCompletionExceptionOrNull() != null
    }

    /**
     * Reads internalState and the field under the same lock, so a concurrent rollback cannot slip
     * in between the check and the read.
     */
    private fun <T : Any> checkState(name: String, state: InternalState, getter: () -> T?): T = synchronized(internalStateLock) {
        check(internalState >= state) {
            "$name only available after state $state"
        }
        getter.invoke() ?: error("Inconsistent state: $name should be available in state $state")
    }

    /**
     * Example: with internalState at ACS_PAIRED, needsCleanup(BONDED, ACS_CLIENT_NONCE_SENT) is
     * true, but needsCleanup(ACS_PAIRED, ACS_PAIRED) is false because the target is not before
     * fromState. The current state is re-read on each call.
     */
    private fun needsCleanup(state: InternalState, fromState: InternalState): Boolean {
        val currentState = synchronized(internalStateLock) { internalState }
        // cleanup if fromState has been reached and the target state lies before it
        return currentState >= fromState && state < fromState
    }

    /**
     * Auto-retry after a lost connection is refused when the 30 s reconnect budget ran out. It is
     * also refused once reconnectCycles, which counts successful reconnects of a bonded device,
     * has reached 5.
     */
    private fun retryAfterDisconnect(e: Throwable) =
        e !is ReconnectBudgetExhaustedException && reconnectCycles < RECONNECT_MAX_CYCLES

    /**
     * Reset to 0 at the start of every pair() call.
     */
    private var reconnectCycles = 0

    /**
     * Awaits the in-flight mDIAM certificate request, bounded by [CLEANUP_STEP_TIMEOUT_MILLIS] so
     * cleanup can never hang. If awaiting fails, the request is cancelled and joined.
     */
    private suspend fun awaitOrCancelMDIAM() {
        // Returns at once when no request exists or it has already finished or been cancelled.
        val deferred = _deferredKeyMaterial ?: return
        if (!deferred.isActive) return
        // runCatching swallows both the timeout and a failed await. After a timeout, cancelAndJoin
        // leaves the deferred cancelled, so deferredKeyMaterialFailed becomes true.
        val result = runCatching {
            withTimeout(CLEANUP_STEP_TIMEOUT_MILLIS) { deferred.await() }
        }
        if (result.isFailure) {
            deferred.cancelAndJoin()
        }
    }

    /**
     * Undoes the side effects of all steps after [toState], so the next retry starts clean.
     * Every step talking to the device is bounded by [CLEANUP_STEP_TIMEOUT_MILLIS].
     */
    private suspend fun cleanupToState(toState: InternalState, sendAbort: Boolean) {
        // At most one branch of this when runs. Security established on the device is invalidated
        // when ACS_PAIRED is rolled back; otherwise an Abort is sent when the client nonce was
        // sent or the caller asked for it. Errors from the getters and the device calls are
        // swallowed by runCatching.
        if (alsAvailable) {
            when {
                needsCleanup(toState, ACS_PAIRED) -> runCatching {
                    withTimeout(CLEANUP_STEP_TIMEOUT_MILLIS) { confidenceController.invalidateAllEstablishedSecurity() }
                }
                needsCleanup(toState, ACS_CLIENT_NONCE_SENT) || sendAbort -> {
                    Log.d(TAG, "Sending Abort to reset server state")
                    runCatching { withTimeout(CLEANUP_STEP_TIMEOUT_MILLIS) { pairingHelper.abort() } }
                }
            }
            // Destroys the handshake object when it was created and the target lies before its
            // creation.
            if (needsCleanup(toState, ACS_DCD_HANDSHAKE_CREATED)) {
                dcdHandshake.destroy()
            }
            // Waits for, or cancels, the certificate request before deciding whether to keep it. A
            // successful result survives a partial rollback and is dropped only on a full reset to
            // INITIAL after it failed.
            if (needsCleanup(toState, ACS_CERTIFICATE_REQUEST_LAUNCHED)) {
                awaitOrCancelMDIAM()
                // Only an unusable certificate request is discarded
                if (toState == INITIAL && deferredKeyMaterialFailed) {
                    _deferredKeyMaterial = null
                }
            }
        }
        // Removing the bond comes after the ACS steps above, which still need the link.
        if (needsCleanup(toState, BONDED)) {
            removeBondSafely()
        }
        // Closing depends only on the target state, not on how far the flow got. It runs after
        // every step above that talks to the device.
        if (toState <= NOTIFICATION_CHANNELS_REGISTERED) {
            _confidenceController?.closeConnection()
        }
        // Uses alsHandshakeId, which exists only when ALS was available at construction.
        if (alsAvailable && needsCleanup(toState, ACS_DCD_HANDSHAKE_CREATED)) {
            alsDataExchangeStore.delete(alsHandshakeId!!)
        }

        synchronized(internalStateLock) {
            // Cleanup only ever lowers the state. Example: in state CONTROLLER_INITIALIZED with
            // target ACS_PAIRED, the state drops to ACS_PAIRED and step 24 runs again on retry.
            internalState = min(internalState, toState)
        }
    }

    /**
     * Runs [action] unless [state] has already been reached, then advances to [state]
     * if the state has not been changed meanwhile.
     */
    private suspend fun transitionToState(state: InternalState, action: suspend () -> Unit) {
        // If internalState changed while action ran, for instance through a concurrent rollback,
        // the new value is kept and the state is not advanced.
        val previousState = synchronized(internalStateLock) { internalState }
        if (previousState >= state) return
        action()
        synchronized(internalStateLock) {
            if (internalState == previousState) {
                internalState = state
            }
        }
    }

    /**
     * ALS is used for protocol versions 2.0.0 and above, such as 2.1.0, and not for 1.x.
     */
    override val alsAvailable: Boolean
        get() = pairableConfidence.confidenceManufacturerData.protocolVersion >= SemanticVersion(2, 0, 0)

    /**
     * Set by pair(). cancel() refuses to run while it is null.
     */
    private var pairingJob: Job? = null

    /**
     * Deferred that contains the PIN to be used for key exchange during ACS pairing.
     */
    internal var deferredPin = CompletableDeferred<Pin>()

    /**
     * 1. Check notification channels
     */
    private suspend fun pairingStep1() {
        RealRegisterCgmChannelsAction(this)()
    }

    /**
     * 2. Rescan device if it's no longer connectable
     */
    private suspend fun pairingStep2() {
        RescanPairableConfidence(this)
    }

    /**
     * 3. Run basic compatibility check using cloud data
     */
    private suspend fun pairingStep3() {
        basicCompatibilityCheck()
    }

    /**
     * 4. Initialize the ACS service
     */
    private suspend fun pairingStep4() {
        checkAcsAvailability()
    }

    /**
     * 5. Read DIS device information
     */
    private suspend fun pairingStep5() {
        readDeviceInformationIfNeeded()
    }

    /**
     * For ALS devices the software revision is required and the confware revision is read.
     * Otherwise the firmware revision is used and confware is null.
     */
    internal suspend fun readDeviceInformation(controller: ConfidenceController): DeviceInformation = try {
        DeviceInformation(
            controller.dis.readManufacturerName(),
            controller.dis.readModelNumber(),
            controller.dis.readSerialNumber(),
            controller.dis.readHardwareRevision(),
            if (alsAvailable) {
                // For ALS, we need softwareRevision
                controller.dis.readSoftwareRevision() ?: throw DeviceIncompatibleException("ALS device doesn't have software revision")
            } else {
                controller.dis.readFirmwareRevision()
            },
            if (alsAvailable) controller.dis.readConfwareRevision() else null,
            controller.dis.readSystemId(),
            controller.dis.readPnpId(),
        )
    } catch (e: Throwable) {
        // DeviceIncompatibleException passes through unchanged so the retry predicate treats it as
        // permanent. Any other failure is wrapped in BluetoothPairingFailedException.
        throw when (e) {
            is DeviceIncompatibleException -> e
            else -> BluetoothPairingFailedException("Cannot read device information", e)
        }
    }

    /**
     * 6. Run advanced compatibility check using cloud data
     */
    private suspend fun pairingStep6() {
        runEnhancedCompatibilityChecks()
    }

    /**
     * 7. Check for mDIAM compatible firmware & determine HD version
     */
    private suspend fun pairingStep7() {
        checkMdiamCertificateAvailability()
    }

    /**
     * 8. Start pairing via the OS
     */
    private suspend fun pairingStep8() {
        establishBluetoothBond()
    }

    /**
     * 10. Read the last certificate nonce from the device
     */
    private suspend fun pairingStep10() {
        RealReadCertificateNonceAction(this)()
    }

    /**
     * 11. Launch MDIAM certificate request concurrently with the rest
     */
    private suspend fun pairingStep11() {
        RealLaunchMdiamCertificateRequestAction(this)()
    }

    /**
     * 12. Reload ACS keys from device storage
     */
    private suspend fun pairingStep12() {
        RealReadKeyDescriptorsAction(this)()
    }

    /**
     * 13. Initialize the DCD handshake
     */
    private suspend fun pairingStep13() {
        CreateDcdHandshake(this)
    }

    /**
     * 14. Send pairing request to device
     */
    private suspend fun pairingStep14() {
        StartDcdHandshake(this)
    }

    /**
     * 15. Generate and send ACS client nonce to device
     */
    private suspend fun pairingStep15() {
        SendClientNonce(this)
    }

    /**
     * 16. Start key exchange
     */
    private suspend fun pairingStep16() {
        StartEcdhKeyExchange(this)
    }

    /**
     * 17. Send DCD certificate to device and receive the HD public key
     */
    private suspend fun pairingStep17() {
        ExchangeEcdhPublicKeys(this)
    }

    /**
     * 18. Process and authenticate the received KDF (key derivation function)
     */
    private suspend fun pairingStep18() {
        ReceiveKdfData(this)
    }

    /**
     * 19. Derive the exchange key for ACS confirmation
     */
    private suspend fun pairingStep19() {
        DeriveExchangeKey(this)
    }

    /**
     * 20. Compute the confirmation code using the PIN
     */
    private suspend fun pairingStep20() {
        awaitPinAndStartKeyConfirmation()
    }

    /**
     * 21. Send the confirmation code to device and receive the HD confirmation code
     */
    private suspend fun pairingStep21() {
        sendConfirmationCode()
    }

    /**
     * 22. Retrieve the random number from the device heartbeat
     */
    private suspend fun pairingStep22() {
        sendConfirmationRandomNumber()
    }

    /**
     * 23. Complete pairing by checking the HD confirmation
     */
    private suspend fun pairingStep23() {
        finishAcsKeyConfirmation()
    }

    /**
     * 24. Initialize the controller after pairing completion
     */
    private suspend fun pairingStep24() {
        initializeCgmController()
    }

    /**
     * 25. Check expiration of session via ACS state
     */
    private suspend fun pairingStep25() {
        checkSessionExpiry()
    }

    /**
     * 26. Create the paired Confidence, published once the pairing flow completes
     */
    private suspend fun pairingStep26(): PairingFlow.PairingState {
        // The action fills this reference as an out parameter. If the element is left null, !!
        // throws and the error goes through the retry predicate like any other.
        val pendingTerminalState = Ref.ObjectRef<PairingFlow.PairingState?>()
        createConfidenceAndSwitchState(pendingTerminalState)
        return pendingTerminalState.element!!
    }

    /**
     * Runs on the IO dispatcher. Any exception from removeBond is dropped, so cleanup continues.
     */
    private suspend fun removeBondSafely() {
        // failures are ignored
        withContext(Dispatchers.IO) {
            runCatching {
                pairableConfidence.pairableDevice.removeBond()
            }
        }
    }

    /**
     * Only a Confidence is resumed; any other PairedCgm is ignored.
     */
    override fun launchCgm(pairedCgm: PairedCgm) {
        (pairedCgm as? Confidence)?.resume()
    }

    override fun pair(scope: CoroutineScope): StateFlow<PairingFlow.PairingState> {
        // pair() may start when nothing has run yet, internalState is INITIAL again after
        // cancel(), or the last run ended Retryable.
        val canDoFirstPair = synchronized(internalStateLock) { internalState } == INITIAL
        val canDoRetryPair = externalState.value is Retryable

        check(canDoFirstPair || canDoRetryPair) {
            "cannot call pair() at this time - pairing is in progress, has succeeded or permanently failed: " +
                synchronized(internalStateLock) { internalState }
        }

        // A retry that already holds a bond skips the Bonding state and reports WaitingForPin or
        // SettingUp right away.
        externalState.value = when {
            synchronized(internalStateLock) { internalState } >= BONDED -> nextPairingState()
            else -> PairingFlow.PairingState.Bonding
        }

        // Local to this pair() call. It counts only GATT-caused bonding failures, so each call
        // gets a fresh retry allowance.
        var bondingTries = 0

        reconnectCycles = 0

        // Written by step 26 or by the catch block. It is published only from the job's completion
        // handler, after cleanup has finished.
        var pendingTerminalState: PairingFlow.PairingState? = null

        // Each retry re-collects this block from the top. The guarded steps are skipped up to
        // internalState, while connectIfNeeded and initializeACS run on every pass.
        val pairingFlow = flow<Unit> {
            transitionToState(NOTIFICATION_CHANNELS_REGISTERED) { pairingStep1() }
            transitionToState(RESCAN) { pairingStep2() }
            transitionToState(BASIC_COMPATIBILITY_CHECK_DONE) { pairingStep3() }
            // Runs after the two steps that may not need a connection. After a rollback to BONDED
            // or ACS_PAIRED, the next pass reconnects here before resuming.
            connectIfNeeded()
            transitionToState(ACS_CHECKED) { pairingStep4() }
            transitionToState(DEVICE_INFORMATION_READ) { pairingStep5() }
            transitionToState(ENHANCED_COMPATIBILITY_CHECK_DONE) { pairingStep6() }
            transitionToState(MDIAMCB_AVAILABILITY_CHECKED) { pairingStep7() }
            transitionToState(BONDED) { pairingStep8() }
            // Without ALS the state jumps directly, so every ACS step between here and controller
            // initialization is skipped by transitionToState.
            if (!alsAvailable) {
                // without ALS, the ACS steps are skipped
                synchronized(internalStateLock) {
                    internalState = InternalState.before(CONTROLLER_INITIALIZED)
                }
            }
            transitionToState(ACS_CERTIFICATE_NONCE_READ) { pairingStep10() }
            transitionToState(ACS_CERTIFICATE_REQUEST_LAUNCHED) { pairingStep11() }
            // Runs on every pass that gets this far, after the certificate request is launched and
            // before the key descriptors are read.
            confidenceController.initializeACS()
            transitionToState(ACS_KEY_DESCRIPTORS_READ) { pairingStep12() }
            transitionToState(ACS_DCD_HANDSHAKE_CREATED) { pairingStep13() }
            transitionToState(ACS_DCD_HANDSHAKE_STARTED) { pairingStep14() }
            transitionToState(ACS_CLIENT_NONCE_SENT) { pairingStep15() }
            transitionToState(ACS_KEY_EXCHANGE_STARTED) { pairingStep16() }
            transitionToState(ACS_DCD_CERTIFICATE_SENT) { pairingStep17() }
            transitionToState(ACS_KDF_DATA_RECEIVED) { pairingStep18() }
            transitionToState(ACS_EXCHANGE_KEY_DERIVED) { pairingStep19() }
            transitionToState(ACS_CONFIRMATION_CODE_COMPUTED) { pairingStep20() }
            transitionToState(ACS_CONFIRMATION_CODE_SENT) { pairingStep21() }
            transitionToState(ACS_CONFIRMATION_RANDOM_NUMBER_SENT) { pairingStep22() }
            transitionToState(ACS_PAIRED) { pairingStep23() }
            transitionToState(CONTROLLER_INITIALIZED) { pairingStep24() }
            transitionToState(SESSION_EXPIRY_CHECKED) { pairingStep25() }
            transitionToState(PAIRED) { pendingTerminalState = pairingStep26() }
        }.retry(Long.MAX_VALUE) { e ->
            val state = synchronized(internalStateLock) { internalState }

            var nextInternalState: InternalState
            val shouldRetry: Boolean

            // Connectivity is sampled once, when the error arrives, from the current controller's
            // state.
            val deviceIsConnected = listOf(CONNECTED, READY).contains(_confidenceController?.state?.value)
            when {
                // These errors always end the flow with no retry.
                e is DeviceIncompatibleException || e is PatchAlreadyExpiredException -> {
                    nextInternalState = FAILED
                    shouldRetry = false
                }
                // After ACS pairing, a security failure discards the handshake and waits for the
                // user. Other communication errors keep ACS_PAIRED and reconnect, and any
                // non-communication error is final.
                state >= ACS_PAIRED -> when (e) {
                    is CommunicationException -> when {
                        e.hasRootCauseOf(AcsSecurityException::class) -> {
                            nextInternalState = InternalState.before(ACS_DCD_HANDSHAKE_CREATED)
                            shouldRetry = false
                        }
                        else -> {
                            nextInternalState = ACS_PAIRED
                            shouldRetry = retryAfterDisconnect(e)
                        }
                    }
                    else -> {
                        nextInternalState = FAILED
                        shouldRetry = false
                    }
                }
                // Between bonding and ACS pairing, a still-connected ALS device means a protocol
                // error. The handshake is rolled back so key exchange restarts from its creation.
                state >= BONDED -> when {
                    alsAvailable && deviceIsConnected -> when (e) {
                        is UnexpectedResponseCodeException -> when (e.responseCode) {
                            ResponseCode.PROCEDURE_NOT_APPLICABLE -> {
                                nextInternalState = InternalState.before(ACS_DCD_HANDSHAKE_CREATED)
                                shouldRetry = true
                            }

                            // Wrong pin code entered.
                            ResponseCode.INVALID_KEY_EXCHANGE_CONFIRMATION_CODE -> {
                                // The catch block turns this error into InvalidPinException. A new
                                // PIN through providePin, followed by pair(), restarts key
                                // exchange.
                                deferredPin = CompletableDeferred() // ask again
                                nextInternalState = InternalState.before(ACS_DCD_HANDSHAKE_CREATED)
                                shouldRetry = false
                            }

                            else -> {
                                nextInternalState = InternalState.before(ACS_DCD_HANDSHAKE_CREATED)
                                shouldRetry = false
                            }
                        }

                        else -> {
                            nextInternalState = InternalState.before(ACS_DCD_HANDSHAKE_CREATED)
                            shouldRetry = false
                        }
                    }

                    else -> {
                        // Disconnected, or no ALS: the bond is kept and the next pass reconnects,
                        // within the limits of retryAfterDisconnect.
                        nextInternalState = BONDED
                        shouldRetry = retryAfterDisconnect(e)
                    }
                }
                state >= ACS_CHECKED -> {
                    // we lost connection
                    nextInternalState = if (!deviceIsConnected) InternalState.before(RESCAN) else ACS_CHECKED
                    shouldRetry = if (e is BluetoothPairingFailedException && e.hasRootCauseOf(GattStatusException::class)) {
                        // The counter is incremented before the check. The 1st GATT failure
                        // retries after 20 ms, the 2nd after 400 ms, and the 3rd is not retried.
                        val retry = ++bondingTries < PAIRING_MAX_RETRIES
                        if (retry) {
                            delay(PAIRING_RETRY_DELAY.pow(bondingTries))
                        }
                        retry
                    } else {
                        false
                    }
                }
                else -> {
                    // Before ACS_CHECKED nothing is rolled back and nothing is retried.
                    nextInternalState = state
                    shouldRetry = false
                }
            }
            if (!shouldRetry) {
                // When giving up, the certificate request is awaited or cancelled so it does not
                // outlive the run by more than 5 s.
                awaitOrCancelMDIAM()
            }
            // A failed request is discarded and the target is lowered so step 11 launches a new
            // request on the next pass.
            if (deferredKeyMaterialFailed) {
                // we already consumed this failed deferred once, next time make sure that we start a new request
                _deferredKeyMaterial = null
                nextInternalState = minOf(nextInternalState, InternalState.before(ACS_CERTIFICATE_REQUEST_LAUNCHED))
            }

            // This forces an Abort in cleanup even when ACS_CLIENT_NONCE_SENT was not reached,
            // unless the ACS_PAIRED branch of cleanup runs instead.
            val needsAbort = (e as? UnexpectedResponseCodeException)?.responseCode == ResponseCode.PROCEDURE_NOT_APPLICABLE

            cleanupToState(nextInternalState, needsAbort)

            val retryMessage = if (shouldRetry) "auto-retrying" else "not auto-retrying"
            Log.e(TAG, "Pairing flow error in state $state, rolled back to $nextInternalState, $retryMessage", e)

            shouldRetry
        }.catch { e ->
            val state = synchronized(internalStateLock) { internalState }
            // A ConfidencePairingException is kept as it is, and a wrong-PIN response becomes
            // InvalidPinException. Everything else is wrapped.
            val pairingFailure = when (e) {
                is ConfidencePairingException -> e
                is UnexpectedResponseCodeException -> when (e.responseCode) {
                    ResponseCode.INVALID_KEY_EXCHANGE_CONFIRMATION_CODE -> InvalidPinException(e)
                    else -> ConfidencePairingException("Pairing Failed", e)
                }
                else -> ConfidencePairingException("Pairing Failed", e)
            }
            // The result is Permanent only if internalState is FAILED at this point; otherwise it
            // is Retryable and pair() may be called again.
            pendingTerminalState = if (state == FAILED) {
                Permanent(pairingFailure)
            } else {
                Retryable(pairingFailure)
            }
            Log.logNonFatalCrash(e, "Pairing flow failed in state $state, terminal state: $pendingTerminalState")
        }

        pairingJob = pairingFlow
            .launchIn(scope)
            .also {
                // The handler also runs when the job is cancelled. In that case
                // pendingTerminalState is usually still null and cancel() publishes the state
                // itself.
                it.invokeOnCompletion {
                    pendingTerminalState?.also {
                        externalState.value = it
                    }
                }
            }

        return externalState
    }

    /**
     * Computed through double, so 20.pow(2) gives 400.
     */
    private fun Long.pow(exponent: Int): Long = Math.pow(toDouble(), exponent.toDouble()).toLong()

    override suspend fun cancel() {
        // cancel() may not run before pair() or after Success.
        if (pairingJob == null || externalState.value is Success) {
            error("cannot call cancel() before pairing was started or after pairing has succeeded")
        }
        val state = synchronized(internalStateLock) { internalState }
        Log.logNonFatalCrash("Pairing flow cancelled in state $state")
        // The job is joined before cleanup so that no step runs while its side effects are being
        // undone. Cleaning to INITIAL lets a later pair() pass its precondition.
        pairingJob!!.cancelAndJoin()
        cleanupToState(INITIAL, true)
        externalState.value = Retryable(PairingCancelledException("cancel() called"))
    }

    /**
     * Starts at Bonding. pair() and providePin update it, and the job completion handler sets the
     * terminal value.
     */
    internal val externalState = MutableStateFlow<PairingFlow.PairingState>(PairingFlow.PairingState.Bonding)

    override fun providePin(pin: Pin) {
        // The PIN is taken only for ALS devices that do not have one yet.
        val waitingForPin = alsAvailable && !deferredPin.isCompleted
        val state = externalState.value
        // Retryable is accepted so the user can enter a new PIN after a wrong one, before calling
        // pair() again.
        val acceptsPin = state is WaitingForPin || state is Retryable
        if (waitingForPin && acceptsPin) {
            deferredPin.complete(pin)
            // Moves WaitingForPin to SettingUp. From Retryable the state stays unchanged.
            externalState.compareAndSet(WaitingForPin, SettingUp)
            return
        }
        throw IllegalStateException(
            "providePin called in invalid state: state=${externalState.value}, alsAvailable=$alsAvailable, " +
                "deferredPin.isCompleted=${deferredPin.isCompleted}",
        )
    }

    private suspend fun connectIfNeeded() {
        // An existing controller that is CONNECTED or READY is reused; otherwise the old one is
        // closed and a new one is created.
        if (!listOf(CONNECTED, READY).contains(_confidenceController?.state?.value)) {
            _confidenceController?.closeConnection()

            val bonded = synchronized(internalStateLock) { internalState } >= BONDED
            val controller = try {
                // An unbonded device gets one attempt of up to 180 s. A bonded device gets
                // repeated attempts inside the 30 s budget.
                if (!bonded) {
                    withTimeout(BLUETOOTH_CONNECTION_TIMEOUT_MILLIS) {
                        connectController()
                    }
                } else {
                    reconnectWithinBudget()
                }
            } catch (e: TimeoutCancellationException) {
                // Timeouts and Bluetooth errors become BluetoothPairingFailedException, which the
                // retry predicate can auto-retry only when a GattStatusException is a root cause.
                throw BluetoothPairingFailedException("Timeout while waiting to connect to device", e)
            } catch (e: BluetoothException) {
                throw BluetoothPairingFailedException("Failed to connect to device", e)
            }
            _confidenceController = controller
            _pairingHelper = controller.acsPairingHelper
            if (bonded) {
                // Only reconnects of an already bonded device count toward the limit of 5 checked
                // by retryAfterDisconnect.
                reconnectCycles++
            }
        }
    }

    private suspend fun connectController(): ConfidenceController {
        // Every controller shares delegatingAcsStateStore and the same handshake id, so ACS state
        // carries over when the flow reconnects.
        val controller = confidenceControllerFactory.createConfidenceController(
            pairableConfidence.pairableDevice,
            delegatingAcsStateStore,
            alsHandshakeId?.value,
            true,
        )
        try {
            controller.connect(false)
            // Suspends until the controller reports CONNECTED or READY. Any failure, including
            // cancellation by an outer timeout, closes this controller before rethrowing.
            controller.state.first { it == CONNECTED || it == READY }
        } catch (e: Throwable) {
            controller.closeConnection()
            throw e
        }
        return controller
    }

    private suspend fun reconnectWithinBudget(): ConfidenceController {
        // keeps trying to reconnect until one attempt succeeds, up to RECONNECT_BUDGET_MILLIS
        return try {
            // A timeout becomes ReconnectBudgetExhaustedException, which retryAfterDisconnect
            // treats as final.
            withTimeout(RECONNECT_BUDGET_MILLIS) { reconnectAttempts() }
        } catch (e: TimeoutCancellationException) {
            throw ReconnectBudgetExhaustedException("Tried to reconnect for >= $RECONNECT_BUDGET_MILLIS", e)
        }
    }

    private suspend fun reconnectAttempts(): ConfidenceController {
        // The first attempt starts at once and later ones wait 1 s. Only BluetoothException is
        // retried here; other errors end the loop.
        var firstAttempt = true
        while (true) {
            if (!firstAttempt) {
                delay(RECONNECT_RETRY_DELAY_MILLIS)
            }
            firstAttempt = false
            try {
                return connectController()
            } catch (e: BluetoothException) {
                Log.d(TAG, "Reconnect attempt failed, still within the window: ${e.message}")
            }
        }
    }

    /**
     * Reports WaitingForPin while an ALS pairing still lacks a PIN, and SettingUp otherwise.
     */
    internal fun nextPairingState(): PairingFlow.PairingState.Pairing = when {
        alsAvailable && !deferredPin.isCompleted -> WaitingForPin
        else -> SettingUp
    }

}
