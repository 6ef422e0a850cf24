/*
 * Runs the server side of an Authorization Control Service as a GATT server application, keeping
 * all mutable state in a Memory value that is fetched and stored through the owner's callbacks
 * instead of in fields. On each connection, onSetup checks that a previously secured client is the
 * same bonded device, clears CCCD state, registers the CCCD, status and control point handlers,
 * and starts the handshake expiry timer. Control point writes go to ServerControlPointExtension in
 * the coroutine scope. When the handshake succeeds, that extension calls back here to indicate a
 * secured status and commit the secure restriction map and data exchange in one persist.
 * ProtectedServerTrafficInterceptor reads the same Memory under a lock, and a disconnect pauses an
 * unfinished handshake's timer without moving its deadline.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptorHolder
import com.meldalio.bluecandy.api.gatt.server.SimpleServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.CertificateNonce
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.feature.AcsFeature
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationInputOobNumberMaximumValue
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationOutputOobNumberMaximumValue
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ConfirmationStaticOobNumberCapability
import com.meldalio.bluecandy.service.acs.controlpoint.feature.Feature
import com.meldalio.bluecandy.service.acs.controlpoint.feature.ProtectionMethod
import com.meldalio.bluecandy.service.acs.controlpoint.generateCertificateNonce
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationRecord
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.SecurityControl
import com.meldalio.bluecandy.service.acs.controlpoint.key.EllipticCurve
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDerivationFunction
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.key.MessageType
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceType
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKeyFormat
import com.meldalio.bluecandy.service.acs.controlpoint.key.generateNonceFixedValue
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchange
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.exchange.createInMemoryAlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshake
import com.meldalio.bluecandy.service.acs.server.AcsCA
import com.meldalio.bluecandy.service.acs.server.GENERIC_ACCESS_SERVICE_UUID
import com.meldalio.bluecandy.service.acs.server.ProtectedServerTrafficInterceptor
import com.meldalio.bluecandy.service.acs.server.ResourceHandleMap
import com.meldalio.bluecandy.service.acs.server.RestrictionMaps
import com.meldalio.bluecandy.service.acs.server.ServerControlPointExtension
import com.meldalio.bluecandy.service.acs.server.addService
import com.meldalio.bluecandy.service.acs.server.removeService
import com.meldalio.bluecandy.service.acs.server.toRestrictionMaps
import com.meldalio.bluecandy.service.acs.status.AcsStatus
import com.meldalio.bluecandy.service.acs.status.Flags
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every read of memory calls getMemory and every assignment calls persistMemory, so a
 * read-modify-write sequence here is only atomic where it runs inside interceptorMemoryAccessLock.
 */
class AuthorizationControlServerApplication(
    instanceIdentifier: Int,
    dataConverterFactory: DataConverterFactory,
    private val scope: CoroutineScope,
    private val config : Config,
    private val callbacks: Callbacks
) : ServerApplication<AuthorizationControlServerDefinition>(
    AuthorizationControlServerDefinition, instanceIdentifier, dataConverterFactory
), ServerTrafficInterceptorHolder {

    /**
     * Callbacks from this class to the owner of this Application.
     */
    data class Callbacks(
        val getMemory: () -> Memory,
        val persistMemory: (Memory) -> Unit,
        val onCpResponse: suspend (Command, Command) -> Unit = { _, _ -> },
        val onCharacteristicCccdWrite: (UUID, Boolean, Boolean) -> Unit = { _, _, _ -> },
    )

    /** Immutable application configuration. */
    data class Config(
        val acsFeature: AcsFeature = AcsFeature(
            setOf(
                Feature.DESCRIPTORS_SUPPORTED,
                Feature.MULTIPLE_RESTRICTION_MAPS_SUPPORTED,
                Feature.RESOURCE_HANDLE_TO_UUID_MAP_SUPPORTED,
                Feature.ECDH_KEY_EXCHANGE_SUPPORTED,
                Feature.INVALIDATE_ESTABLISHED_SECURITY_SUPPORTED,
                Feature.ATT_MTU_SUPPORTED,
                Feature.PROTECTED_RESOURCE_USES_WRITE_REQUEST,
                Feature.PROTECTED_RESOURCE_USES_READ_REQUEST,
                Feature.PROTECTED_RESOURCE_USES_NOTIFICATION,
                Feature.PROTECTED_RESOURCE_USES_INDICATION,
                Feature.KEY_FORMAT_AC_SERVER_UNCOMPRESSED_PLAIN_SUPPORTED,
                Feature.KEY_FORMAT_AC_CLIENT_X_509_SUPPORTED,
            ),
            setOf(
                ProtectionMethod.CONFIDENTIALITY_SUPPORTED,
                ProtectionMethod.INTEGRITY_SUPPORTED,
                ProtectionMethod.AUTHENTICATION_SUPPORTED,
                ProtectionMethod.AUTHORIZATION_SUPPORTED,
                ProtectionMethod.NON_REPUDIATION_SUPPORTED,
            ),
            emptySet(),
            setOf(
                ConfirmationStaticOobNumberCapability.MACHINE_READABLE_CODE_2D,
                ConfirmationStaticOobNumberCapability.NUMBER,
                ConfirmationStaticOobNumberCapability.ON_PIECE_OF_PAPER,
                ConfirmationStaticOobNumberCapability.ON_DEVICE,
            ),
            ConfirmationInputOobNumberMaximumValue(0),
            emptySet(),
            ConfirmationOutputOobNumberMaximumValue(0),
            emptySet(),
        ),
        val ca: AcsCA = AcsCA.HIAMCB_CA_Dev_v3_3,
        val typeId: UShort,
        val instanceId: String,
        val oobPin: String = instanceId.takeLast(OOB_PIN_CHARACTERS),
    )

    interface ControlPointScope {
        suspend fun indicate(command: Command)
    }

    companion object {

        /**
         * Each instance identifier gets a new application, but all of them share the same scope,
         * config and callbacks, and so share the one Memory behind those callbacks.
         */
        fun createFactory(
            dataConverterFactory: DataConverterFactory,
            scope: CoroutineScope,
            config: Config,
            callbacks: Callbacks,
        ): ServerApplicationFactory<AuthorizationControlServerDefinition> =
            SimpleServerApplicationFactory(
                AuthorizationControlServerDefinition
            ) { instanceIdentifier: Int ->
                AuthorizationControlServerApplication(
                    instanceIdentifier,
                    dataConverterFactory,
                    scope,
                    config,
                    callbacks
                )
            }

        /**
         * Config.oobPin defaults to the last six characters of instanceId, for example
         * "ABC1234567" gives "234567"; an id shorter than six characters is used whole.
         */
        const val OOB_PIN_CHARACTERS = 6

        /**
         * Byte length of the fixed nonce part that the default Memory generates for its
         * AES-128-GCM key descriptor.
         */
        const val NONCE_FIXED_VALUE_SIZE_BYTES = 4

        private const val DISCONNECT_DELAY_MILLIS = 500L

        /**
         * The default Memory holds a record only for the secure configuration ID, which is tied to
         * AES_KEY_ID.
         */
        internal val INSECURE_INFOSEC_CONFIGURATION_ID =
            InformationSecurityConfigurationId(0x0000U.toShort())
        internal val SECURE_INFOSEC_CONFIGURATION_ID =
            InformationSecurityConfigurationId(0x0001U.toShort())

        /**
         * Memory starts on the insecure map, and the commit lambda in serverControlPointExtension
         * switches it to SECURE_RESTRICTION_MAP_ID.
         */
        internal val INSECURE_RESTRICTION_MAP_ID = RestrictionMapId(0x0001U.toShort())

        internal val SECURE_RESTRICTION_MAP_ID = RestrictionMapId(0x0002U.toShort())

        /**
         * The default AES descriptor names ECDH_KEY_ID as its second argument, which links the two
         * descriptors built in Memory.
         */
        internal val ECDH_KEY_ID = KeyId(0x0001U.toShort())
        internal val AES_KEY_ID = KeyId(0x0002U.toShort())

        internal const val TAG = "AuthorizationControlServerApplication"

        // Time the client has to establish security before the handshake expires
        internal val DEFAULT_HANDSHAKE_TIMEOUT: Duration = Duration.ofMinutes(2)

        /**
         * Derived only from alsDataExchange being non-null. No separate flag exists, so clearing
         * the data exchange is enough to make the state insecure.
         */
        val Memory.securityEstablished: Boolean
            get() = alsDataExchange != null

        /** Deletes the stored ALS data exchange and resets the pairing state. */
        fun Memory.withResetAlsPairing(): Memory {
            // The default Memory reuses the same store, so its other fields supply a fresh
            // certificate nonce, handshake id and keys, each built with a new SecureRandom.
            val default = Memory(alsDataExchangeStore = alsDataExchangeStore)
            // The delete runs before the copy, so it removes the entry under the current id, not
            // under the fresh one that may replace it.
            alsDataExchangeStore.delete(alsDataExchangeId)
            // CCCD status, resource and restriction maps, information security records and both
            // reject flags carry over. Keys, certificate nonce and handshake id are renewed only
            // when security was established; otherwise the existing ones are kept.
            return copy(
                activeRestrictionMapId = default.activeRestrictionMapId,
                activeKeyIds = default.activeKeyIds,
                // If the security is established, use fresh keys, otherwise keep the existing ones.
                keys = if (securityEstablished) default.keys else keys,
                clientDevice = null,
                certificateNonce = if (securityEstablished) default.certificateNonce else certificateNonce,
                alsDataExchangeId = if (securityEstablished) default.alsDataExchangeId else alsDataExchangeId,
                hdHandshake = null,
                alsDataExchange = null,
                handshakeExpiry = null,
                handshakeExpiryJob = null,
                keyInvalidationBehavior = KeyInvalidationBehavior.NORMAL
            )
        }
    }

    /**
     * Mutable state of this application, read and persisted via [callbacks].
     * A non-null [alsDataExchange] means that security is established.
     */
    data class Memory(
        val cccdStatus: Map<UUID, ClientCharacteristicConfigurationValue> = emptyMap(),

        val resourceHandleMap: ResourceHandleMap = ResourceHandleMap.GENERIC_ACCESS_RESOURCE_HANDLE_MAP,

        val informationSecurityConfigurations: Map<InformationSecurityConfigurationId, InformationSecurityConfigurationRecord> =
            listOf(
                InformationSecurityConfigurationRecord(
                    SECURE_INFOSEC_CONFIGURATION_ID,
                    setOf(
                        SecurityControl.NONCE,
                        SecurityControl.MAC,
                        SecurityControl.AUTHENTICATED_AND_ENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE
                    ),
                    AES_KEY_ID
                )
            ).associateBy { it.configurationId },

        val activeRestrictionMapId: RestrictionMapId = INSECURE_RESTRICTION_MAP_ID,
        val restrictionMaps: RestrictionMaps = resourceHandleMap.toRestrictionMaps(),

        val activeKeyIds: List<KeyId> = emptyList(),
        val keys: Map<KeyId, KeyDescriptor> = listOf(
            KeyDescriptor.ECDHKeyExchange(
                ECDH_KEY_ID,
                PublicKeyFormat.UNCOMPRESSED_PLAIN,
                PublicKeyFormat.X_509_DER_ENCODED,
                EllipticCurve.CURVE_P_256,
                KeyDerivationFunction.HKDF_SHA_256_128_BIT
            ),
            KeyDescriptor.AES.AES128GCM(
                AES_KEY_ID,
                ECDH_KEY_ID,
                MessageType.PROTECTED_RESOURCE_VALUE,
                8,
                NonceType.SEQUENCE_NUMBER_DIFFERENT_FIXED_PARTS,
                8,
                generateNonceFixedValue(SecureRandom(), NONCE_FIXED_VALUE_SIZE_BYTES)
            )
        ).associateBy { it.keyId },
        val clientDevice: BluetoothDevice? = null,

        val certificateNonce: CertificateNonce = generateCertificateNonce(SecureRandom()),
        val alsDataExchangeStore: AlsDataExchangeStore = createInMemoryAlsDataExchangeStore(),
        val alsDataExchangeId: AlsHandshakeId = AlsHandshakeId.create(),

        val hdHandshake: HdHandshake? = null,
        val alsDataExchange: AlsDataExchange? = null,

        // If security isn't established by this instant, the handshake expires and the client is disconnected
        val handshakeExpiry: Instant? = null,
        val handshakeExpiryJob: Job? = null,
        val rejectStartKeyExchange: Boolean = false,
        val rejectCertificate: Boolean = false,
        val keyInvalidationBehavior: KeyInvalidationBehavior = KeyInvalidationBehavior.NORMAL
    )

    /**
     * Interceptor reads, CCCD writes and the security commit all take this lock. Other memory
     * assignments in this class, such as those in onSetup or the expiry timer, do not.
     */
    private val interceptorMemoryAccessLock = Lock()

    /**
     * Nothing is cached, so two reads of memory in one expression can see different snapshots if
     * another coroutine persists between them.
     */
    private var memory: Memory
        get() = callbacks.getMemory()
        set(value) {
            callbacks.persistMemory(value)
        }

    /**
     * Created at first access, through trafficInterceptor, the commit lambda or
     * onServerGattAccessChanged, and not at construction. It gets invalidateSecurity so it can
     * trigger bond removal itself.
     */
    private val protectedTrafficInterceptor by lazy {
        ProtectedServerTrafficInterceptor(
            scope,
            dataConverterFactory,
            serverGattAccess,
            // Read under the lock so a half-applied security switch is never observed.
            { synchronized(interceptorMemoryAccessLock) { memory } },
            ::invalidateSecurity
        )
    }

    /**
     * The extension reaches this application only through these lambdas: current status, ATT MTU
     * size, the success commit, bond invalidation and disconnect.
     */
    @JvmField
    internal val serverControlPointExtension = ServerControlPointExtension(
        scope,
        config,
        callbacks,
        { this.status },
        { AttMtuSize.fromAttMtu(mtu) },
        { dataExchange ->
            ignoringDisconnect {
                // The secured status is indicated before memory is committed, and a disconnect
                // thrown by the indication is swallowed, so the commit below still runs for a
                // client that has already left.
                indicate(
                    AuthorizationControlServerDefinition.acsStatus,
                    AcsStatus(
                        setOf(Flags.SECURITY_CONTROLS_SWITCH, Flags.SECURITY_ESTABLISHED),
                        SECURE_RESTRICTION_MAP_ID
                    )
                )
            }
            // Commit the established security and persist atomically.
            synchronized(interceptorMemoryAccessLock) {
                // The commit requires a handshake in memory; if there is none, the !! throws
                // NullPointerException while the lock is held.
                val hdHandshake = memory.hdHandshake!!
                // expire is launched rather than called, because a suspension point cannot sit
                // inside a synchronized block.
                scope.launch { hdHandshake.expire() }
                // This single copy switches the restriction map, stores the data exchange and
                // clears handshake and timer fields. The running timer job is not cancelled; it
                // ends on its next check because handshakeExpiry is now null.
                callbacks.persistMemory(
                    memory.copy(
                        activeRestrictionMapId = SECURE_RESTRICTION_MAP_ID,
                        hdHandshake = null,
                        alsDataExchange = dataExchange,
                        handshakeExpiry = null,
                        handshakeExpiryJob = null,
                        rejectStartKeyExchange = false,
                        rejectCertificate = false,
                    )
                )
                // The CCCDs must be configured after the memory has changed.
                protectedTrafficInterceptor.configureCCCDs()
            }
        },
        ::invalidateSecurity,
        ::disconnect,
    )

    /**
     * Reading this property is one of the paths that creates the lazy interceptor.
     */
    override val trafficInterceptor: ServerTrafficInterceptor
        get() = protectedTrafficInterceptor

    /**
     * SECURITY_CONTROLS_SWITCH is always set. Before the commit the status is {switch} with map
     * 0x0001; after it, {switch, established} with map 0x0002.
     */
    private val status: AcsStatus
        get() = AcsStatus(
            if (memory.securityEstablished) setOf(
                Flags.SECURITY_CONTROLS_SWITCH, Flags.SECURITY_ESTABLISHED
            ) else setOf(Flags.SECURITY_CONTROLS_SWITCH),
            memory.activeRestrictionMapId
        )

    /* UnexpectedDisconnect can be thrown both on notify and indicate after the device has disconnected,
    we don't really care, swallow it. */
    private inline fun ignoringDisconnect(action: () -> Unit) {
        try {
            action()
        } catch (e: UnexpectedDisconnectException) {
            // Only UnexpectedDisconnectException is swallowed; any other failure from a notify or
            // indicate still propagates to the caller.
            Log.w(
                TAG, "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect", e
            )
        }
    }

    /** Removes the bond with [device] in the background; once started, the removal is not cancelled. */
    internal fun invalidateSecurity(device: BluetoothDevice) {
        // Returns at once. NonCancellable lets a bond removal that has started finish even if the
        // scope is cancelled partway.
        scope.launch {
            withContext(NonCancellable) {
                removeBondIfNeeded(device)
            }
        }
    }

    /**
     * Stores every CCCD write in the memory and notifies the owner via
     * [Callbacks.onCharacteristicCccdWrite].
     */
    private fun <T> registerCCCDHandler(configurable: CharacteristicSpecification.CccdConfigurable<T>) {
        // Enabling notifications on a characteristic that is not Notifiable, or indications on one
        // that is not Indicatable, throws GattCccdImproperlyConfigured before anything is stored,
        // so memory and the owner are left unchanged.
        onWrite(configurable.configuration) {
            if (configurable !is CharacteristicSpecification.Notifiable && it.notificationsEnabled)
                throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)
            if (configurable !is CharacteristicSpecification.Indicatable && it.indicationsEnabled)
                throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)

            // The lock keeps the interceptor from reading memory while the CCCD map is being
            // replaced.
            synchronized(interceptorMemoryAccessLock) {
                memory = memory.copy(cccdStatus = memory.cccdStatus + (configurable.uuid to it))
            }
            // The owner is told only after the new value has been persisted, and the call runs
            // outside the lock.
            callbacks.onCharacteristicCccdWrite(
                configurable.uuid, it.indicationsEnabled, it.notificationsEnabled
            )
        }
        // A CCCD never written on this connection reads as both disabled, and onSetup clears all
        // stored values on every connection.
        onRead(configurable.configuration) {
            memory.cccdStatus[configurable.uuid]
                ?: ClientCharacteristicConfigurationValue(false, false)
        }
    }

    internal suspend fun removeBondIfNeeded(device: BluetoothDevice) {
        // Any state other than NONE, including a bond still in progress, leads to removeBond.
        if (device.bondState != BondState.NONE) {
            device.removeBond()
        }
    }

    // Starts or re-starts the handshake expiry timer, unless security is already established.
    private fun rescheduleHandshakeExpiry() {
        // Works from one snapshot, so the established check and the copy below refer to the same
        // state.
        val current = memory
        // Once security is established no timer is kept; the fields are cleared and no job is
        // launched.
        if (current.securityEstablished) {
            memory = current.copy(handshakeExpiry = null, handshakeExpiryJob = null)
            return
        }

        // An existing deadline is reused, so reconnecting does not extend it. Setup at t gives t+2
        // min; after a disconnect at t+1 min and a reconnect at t+1.5 min, the new job waits only
        // 30 s.
        val existingExpiry = current.handshakeExpiry

        memory = current.copy(
            handshakeExpiry = existingExpiry ?: CurrentTime.nowInstant.plus(DEFAULT_HANDSHAKE_TIMEOUT),
            handshakeExpiryJob = scope.launch {
                // The deadline is re-read on every pass, so a cleared deadline ends the job
                // quietly and a moved one is honoured. With 90 s left it delays 90000 ms, then
                // checks again until the remaining time is at most 0.
                while (true) {
                    val expiry = memory.handshakeExpiry ?: return@launch
                    val delayDuration = expiry - CurrentTime.nowInstant
                    val millis = delayDuration.toMillis()
                    if (millis <= 0L) break
                    delay(millis)
                }
                // Security is checked again because the commit may have landed just before the
                // deadline; in that case nothing is expired.
                if (!memory.securityEstablished) {
                    Log.w("AcsHandshake", "ACS Establishment Timeout")
                    // State is cleared and the bond removal started before the client is
                    // disconnected.
                    applyHandshakeExpiry()
                    disconnect()
                }
            },
        )
    }

    private fun applyHandshakeExpiry() {
        // Works from one snapshot. The !! relies on clientDevice having been stored by onSetup,
        // and a reset that cleared it would make this throw.
        memory.let { memory ->
            memory.hdHandshake?.let { handshake -> scope.launch { handshake.expire() } }
            val device = memory.clientDevice!!
            scope.launch {
                withContext(NonCancellable) {
                    removeBondIfNeeded(device)
                }
            }
            // this.memory is needed because the let parameter shadows the property; assigning it
            // persists the cleared handshake state.
            this.memory = memory.copy(
                clientDevice = null,
                hdHandshake = null,
                handshakeExpiry = null,
                handshakeExpiryJob = null,
            )
        }
    }

    /**
     * Shuts down the control point extension on every disconnect. A secured client keeps all of
     * its state.
     */
    override fun onDisconnect() {
        serverControlPointExtension.shutdown()
        if (!memory.securityEstablished) {
            // Pause the handshake timeout while an insecure client is disconnected.
            memory.handshakeExpiryJob?.cancel()
            // Only the job is cleared while handshakeExpiry stays, so the next
            // rescheduleHandshakeExpiry resumes toward the same deadline.
            memory = memory.copy(handshakeExpiryJob = null)
        }
    }

    override fun onServerGattAccessChanged() {
        serverGattAccess.apply {
            // existingServices lists what the GATT server now exposes, and currentServices lists
            // what the resource handle map already knows.
            val existingServices = this.services.map { it.id.uuid }.toSet()
            val currentServices = memory.resourceHandleMap.services.values.map { it.uuid }.toSet()
            // Add any new service to the resource map.
            this.services.filter { it.id.uuid !in currentServices }.forEach { service ->
                val newResourceMap = memory.resourceHandleMap.addService(service)
                // Each added service persists immediately, and the restriction maps are rebuilt
                // from the new resource map, replacing their previous contents.
                memory = memory
                    .copy(resourceHandleMap = newResourceMap)
                    .copy(restrictionMaps = newResourceMap.toRestrictionMaps())
            }
            // Remove all services from the resource map that no longer exist, except generic access.
            memory.resourceHandleMap.services.values.filter { it.uuid !in existingServices + GENERIC_ACCESS_SERVICE_UUID }
                .forEach { service ->
                    val newResourceMap = memory.resourceHandleMap.removeService(service)
                    // Services that are gone are removed one by one in the same way, but the
                    // generic access service is excluded by the filter and always stays.
                    memory = memory
                        .copy(resourceHandleMap = newResourceMap)
                        .copy(restrictionMaps = newResourceMap.toRestrictionMaps())
                }
            // CCCDs are reconfigured only for a secured client, as in the commit path, because the
            // set of protected characteristics may have changed.
            if (memory.securityEstablished) {
                protectedTrafficInterceptor.configureCCCDs()
            }
        }

    }

    override fun onSetup() {
        val clientDevice = serverGattAccess.clientDevice
        // Only for a secured state: the connecting device must still be bonded and have the stored
        // address. A null stored device counts as a mismatch. Returning early leaves this
        // connection without any handlers.
        if (memory.securityEstablished) {
            // A secured client must still be bonded and be the same device as before.
            if (clientDevice.bondState != BondState.BONDED) {
                disconnect()
                return
            }
            if (clientDevice.address != memory.clientDevice?.address) {
                disconnect()
                return
            }
        }
        // CCCD values are reset for each connection, and the device is recorded for later bond
        // removal and the address check.
        memory = memory.copy(
            cccdStatus = emptyMap(),
            clientDevice = clientDevice,
        )
        with(AuthorizationControlServerDefinition) {
            registerCCCDHandler(acsStatus)
            registerCCCDHandler(acsControlPoint)
            registerCCCDHandler(acsDataOutIndicate)
            registerCCCDHandler(acsDataOutNotify)

            onRead(acsStatus) { this@AuthorizationControlServerApplication.status }
            // The write handler only launches the command, so handling and any response happen
            // asynchronously in scope.
            onWrite(acsControlPoint) { command ->
                scope.launch { serverControlPointExtension.handleCommand(command) }
            }
        }
        // Runs last, after the handlers are registered. For a secured client it only clears the
        // timer fields.
        rescheduleHandshakeExpiry()
    }

    /**
     * withResetAlsPairing always sets this back to NORMAL.
     */
    enum class KeyInvalidationBehavior {
        NORMAL,
        REJECT,
        TIMEOUT,
        SLOW_15S,
    }
}
