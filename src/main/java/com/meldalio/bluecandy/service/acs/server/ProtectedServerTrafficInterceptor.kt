/*
 * Sits between remote GATT clients and the local server and enforces the Authorization Control
 * Service rules on every read, write, notification and indication. Incoming writes to the ACS
 * control point and to DataIn arrive as segments. Once reassembled, DataIn payloads are decrypted
 * into protected resource requests, which are routed to the real characteristic. Outgoing changes
 * to protected characteristics are encrypted, wrapped in a secure packet and sent through the
 * DataOut characteristics, segmented to the current MTU. All decisions read the application memory
 * through getMemory on each access, and setRouter must run before any traffic is handled.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.server.ServerCharacteristic
import com.meldalio.bluecandy.api.gatt.server.ServerGattAccess
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficInterceptor
import com.meldalio.bluecandy.api.gatt.server.ServerTrafficRouter
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.api.gatt.specification.GattOperation
import com.meldalio.bluecandy.api.gatt.specification.GattOperation.ClientToServer
import com.meldalio.bluecandy.api.gatt.specification.GattOperation.ServerToClient
import com.meldalio.bluecandy.api.gatt.specification.isIndicatable
import com.meldalio.bluecandy.api.gatt.specification.isNotifiable
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.INSECURE_INFOSEC_CONFIGURATION_ID
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.SECURE_INFOSEC_CONFIGURATION_ID
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.AuthorizationControlService
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.hasSecurityControls
import com.meldalio.bluecandy.service.acs.gatt.status.AcsGattStatus
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceReadRequest
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceRequest
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceWriteRequest
import com.meldalio.bluecandy.service.acs.routing.SecurePacket
import com.meldalio.bluecandy.service.acs.segmentation.Desegmenter
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import com.meldalio.bluecandy.service.acs.segmentation.SegmentationException
import com.meldalio.bluecandy.service.acs.segmentation.segment
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements ServerTrafficInterceptor; getMemory and getMtu are called anew on each use, so later
 * changes to memory or MTU take effect without rebuilding this object.
 */
@OptIn(ExperimentalUnsignedTypes::class)
public class ProtectedServerTrafficInterceptor(
    private val scope: CoroutineScope,
    private val dataConverterFactory: DataConverterFactory,
    private val serverGattAccess: ServerGattAccess,
    private val getMemory: () -> AuthorizationControlServerApplication.Memory,
    private val getMtu: () -> AttMtuSize,
) : ServerTrafficInterceptor {

    /**
     * Set only through setRouter; any handler or configureCCCDs called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var router: ServerTrafficRouter

    /**
     * Serializes protected outgoing traffic so that encrypting and sending one response finishes
     * before the next starts; the lock is not reentrant, which is why the nested send below must
     * not come back here.
     */
    private val serverToClientMutex = Mutex()
    /**
     * Separate desegmenters keep partial control point segments and partial DataIn segments from
     * mixing in one reassembly buffer.
     */
    private val acsCpDesegmenter = Desegmenter(scope)
    private val acsDataInDesegmenter = Desegmenter(scope)

    /**
     * True only when the client has enabled indications on the control point, DataOutIndicate and
     * Status, and notifications on DataOutNotify; a missing entry in cccdStatus counts as not
     * enabled.
     */
    private fun checkCCCDs(): Boolean {
        val cccdStatus = memory.cccdStatus
        return cccdStatus[AuthorizationControlService.acsControlPoint.uuid]?.indicationsEnabled == true &&
            memory.cccdStatus[AuthorizationControlService.acsDataOutIndicate.uuid]?.indicationsEnabled == true &&
            memory.cccdStatus[AuthorizationControlService.acsDataOutNotify.uuid]?.notificationsEnabled == true &&
            memory.cccdStatus[AuthorizationControlService.acsStatus.uuid]?.indicationsEnabled == true
    }

    /**
     * Enables notifications or indications on every non-ACS characteristic that supports them,
     * reading and writing through the router as if the server were the client; a failure on one
     * characteristic is logged and the loop continues with the next.
     */
    internal fun configureCCCDs() {
        // these are the characteristics we are interested in configuring
        val characteristics =
            serverGattAccess.services
                .flatMap { it.characteristics }
                .filter { it.id.serviceId != acs.id }

        // trying to configure the CCCDs for the characteristics that are notifiable or indicatable
        characteristics.forEach { try { configureCharacteristicCCCD(it) } catch (t: Throwable) { Log.e(TAG, "Unable to configure CCCD of ${it.id}", t) } }
    }

    /**
     * Reads the current CCCD value first and writes only when it differs from the desired one;
     * single throws when the characteristic has no CCCD or more than one, which configureCCCDs
     * catches.
     */
    private fun configureCharacteristicCCCD(characteristic: ServerCharacteristic) {
        val notifiable = characteristic.specification.isNotifiable()
        val indicatable = characteristic.specification.isIndicatable()

        // not notifiable or indicatable means that there is no CCCD, moving on
        if (!notifiable && !indicatable) return

        // getting the CCCD descriptor from the characteristic
        val cccd = characteristic.descriptors.single { it.specification.uuid == DescriptorSpecification.CCCD }

        // building the value that we want to write into CCCD
        val value = ClientCharacteristicConfigurationValue(notifiable, indicatable)
        // Example: a characteristic that is notifiable but not indicatable gets value (true,
        // false), so only notifications are enabled.
        val cccdConverter = converterFor<ClientCharacteristicConfigurationValue>()

        // checking the CCCD state, if it is already in the desired state, we don't need to write it again
        val read = cccdConverter.toValue(DataReader(router.readDescriptor(cccd.id)))
        // Relies on ClientCharacteristicConfigurationValue equality to skip a redundant descriptor
        // write.
        if (value == read) return

        // building the desired CCCD value and writing it out
        DataWriter().also { converterFor<ClientCharacteristicConfigurationValue>().toGattData(it, value) }
            .let { router.writeDescriptor(cccd.id, it.bytes) }
    }

    /**
     * Called by the routing layer to hand in the router that performs the actual GATT operations.
     */
    override fun setRouter(router: ServerTrafficRouter) {
        this.router = router
    }

    /**
     * Notify and indicate callbacks share one path and differ only in the operation wrapper, which
     * is kept through segmentation and encryption.
     */
    override suspend fun onNotifyCharacteristicChanged(id: Characteristic.Id, storage: ByteArray): Unit =
        handleCharacteristicChanged(id, ServerToClient.Notify(storage.asUByteArray()))

    override suspend fun onIndicateCharacteristicChanged(id: Characteristic.Id, storage: ByteArray): Unit =
        handleCharacteristicChanged(id, ServerToClient.Indicate(storage.asUByteArray()))

    /**
     * Chooses how an outgoing change leaves the server: DataOut characteristics are segmented,
     * protected characteristics are encrypted and redirected, the control point is segmented, and
     * all others are passed straight to the router.
     */
    private suspend fun handleCharacteristicChanged(
        id: Characteristic.Id,
        client: ServerToClient,
    ) {
        // acsDataOutIndicate and acsDataOutNotify are always segmented and un-protected
        if (id == acsDataOutIndicate.id || id == acsDataOutNotify.id) {
            // This early branch also ends the redirect from handleProtectedServerToClient, so that
            // call never re-enters itself or the mutex.
            segmentedCharacteristicChanged(router, id, client)
            return
        }
        // Throws if the characteristic has no resource handle, so every characteristic that sends
        // changes outside the DataOut pair must appear in the resource handle map.
        val securityConfigurationId = getSecurityConfigurationId(id, client)
        // Example: a notification with data d on a protected characteristic becomes an encrypted
        // response carrying its resource handle and d, then goes out segmented on DataOutNotify.
        if (securityConfigurationId.isProtected) {
            handleProtectedServerToClient(id, client)
            when (client) {
                is ServerToClient.Indicate -> {
                    Log.d(TAG, "Indicated protected characteristic: $id: $client")
                }

                is ServerToClient.Notify -> {
                    Log.d(TAG, "Notified protected characteristic: $id: $client")
                }
            }
            return
        }
        // un-protected acsControlPoint gets segmented, any other characteristic is sent as is
        when (id) {
            // Unprotected control point responses can exceed one ATT payload, so they use the same
            // segment framing as the incoming control point writes.
            acsControlPoint.id -> segmentedCharacteristicChanged(router, id, client)
            else -> characteristicChanged(router, id, client)
        }
        when (client) {
            is ServerToClient.Indicate -> {
                Log.d(TAG, "Indicated characteristic: $id: $client")
            }

            is ServerToClient.Notify -> {
                Log.d(TAG, "Notified characteristic: $id: $client")
            }
        }
    }

    /**
     * Encrypts a protected characteristic's new value and sends it on the matching DataOut
     * characteristic: Notify goes to DataOutNotify and Indicate goes to DataOutIndicate.
     */
    private suspend fun handleProtectedServerToClient(id: Characteristic.Id, client: ServerToClient) {
        // The whole build, encrypt and send sequence stays under the lock, so segments of two
        // responses are never interleaved on a DataOut characteristic.
        serverToClientMutex.withLock {
            // without established security nothing can be sent protected
            if (!memory.securityEstablished) {
                Log.w(TAG, "Swallowed $id: $client")
                return
            }
            // checkNotNull throws IllegalStateException when the characteristic has no resource
            // handle; the client then cannot map the response to a resource.
            val resourceHandle = checkNotNull(getResourceHandleMap().getCharacteristicResourceHandle(id))
            val response = ProtectedResourceResponse(resourceHandle, client.data)
            // The packet is tagged with the secure configuration ID, which
            // handleCharacteristicWrite also requires on incoming DataIn packets.
            val securePacket = SecurePacket(
                SECURE_INFOSEC_CONFIGURATION_ID,
                checkNotNull(memory.alsDataExchange).encrypt(response.toUByteArray())
            )
            // Keeps the original delivery kind, so an indicated value is still indicated to the
            // client after wrapping.
            val (targetCharacteristicId, operation) = when (client) {
                is ServerToClient.Notify ->
                    acsDataOutNotify.id to ServerToClient.Notify(securePacket.toUByteArray())

                is ServerToClient.Indicate ->
                    acsDataOutIndicate.id to ServerToClient.Indicate(securePacket.toUByteArray())
            }
            // Sends through the DataOut branch, which segments the encrypted packet according to
            // the current MTU.
            handleCharacteristicChanged(targetCharacteristicId, operation)
        }
    }

    /**
     * Looks up the converter by the runtime class of T; the unchecked cast holds only if the
     * factory returns a converter for that exact type.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> converterFor(): DataConverter<T> =
        dataConverterFactory.get(T::class) as DataConverter<T>

    /**
     * Entry point for client writes: control point and DataIn payloads are segments that are
     * reassembled first, and any other characteristic is checked and forwarded at once.
     */
    override fun onCharacteristicWrite(characteristicId: Characteristic.Id, data: ByteArray) {
        when (characteristicId) {
            // Control point segments are accepted without the security and CCCD checks that DataIn
            // requires.
            acsControlPoint.id -> acsCpDesegmenter.handleSegment(
                characteristicId,
                converterFor<Segment>().toValue(DataReader(data.asUByteArray()))
            )

            // Rejects DataIn segments before desegmentation, so a client without security or with
            // wrong CCCDs cannot fill the reassembly buffer.
            acsDataIn.id -> {
                // Security for DataIn needs to be established first
                if (!memory.securityEstablished) unauthorizedWrite()
                // Now lets check the CCCDs of the ACS characteristics.
                if (!checkCCCDs()) throw GattStatusException(GattStatus.GattCccdImproperlyConfigured)
                // Only a completed reassembly reaches handleCharacteristicWrite; earlier segments
                // just return.
                acsDataInDesegmenter.handleSegment(
                    characteristicId,
                    converterFor<Segment>().toValue(DataReader(data.asUByteArray()))
                )
            }

            else -> handleCharacteristicWrite(characteristicId, data.asUByteArray())
        }
    }

    /**
     * Handles one complete write: decrypted DataIn requests, rejected writes to protected
     * characteristics, and plain forwarding, checked in that order.
     */
    private fun handleCharacteristicWrite(characteristicId: Characteristic.Id, reassembledData: UByteArray) {
        when {
            // onCharacteristicWrite already rejects DataIn without security, so this branch
            // handles every reassembled DataIn payload that arrives while security stays
            // established.
            memory.securityEstablished && characteristicId == acsDataIn.id -> {
                val securePacket = converterFor<SecurePacket>().toValue(DataReader(reassembledData))
                // A packet tagged with any other configuration ID is refused with the ACS-specific
                // IncorrectSecurityConfiguration status before decryption is tried.
                if (securePacket.informationSecurityConfigurationId != SECURE_INFOSEC_CONFIGURATION_ID) {
                    throw GattStatusException(AcsGattStatus.IncorrectSecurityConfiguration.toGattStatus())
                }
                // Any decryption failure, including a missing data exchange, is reported to the
                // client as InvalidKey with the cause kept.
                val decryptedData = try {
                    checkNotNull(memory.alsDataExchange).decrypt(securePacket.secureDataBigEndian)
                } catch (t: Throwable) {
                    throw GattStatusException(AcsGattStatus.InvalidKey.toGattStatus(), t)
                }
                // The decrypted request names a target by resource handle, and the map turns it
                // back into a local characteristic ID; an unknown handle is logged and throws.
                val request = converterFor<ProtectedResourceRequest>().toValue(DataReader(decryptedData))
                val targetCharacteristicId =
                    ensurePresent(getResourceHandleMap().getCharacteristicId(request.protectedResourceHandle)) {
                        "Characteristic not found for resource handle: ${request.protectedResourceHandle}"
                    }
                when (request) {
                    is ProtectedResourceReadRequest -> {
                        // The value is read synchronously, so it reflects the characteristic at
                        // the moment the request was handled.
                        val readData = router.readCharacteristic(targetCharacteristicId).asUByteArray()
                        // The reply is sent in a coroutine because sending takes the suspend mutex
                        // while this write callback is not suspending; the read result therefore
                        // goes out after this write returns.
                        scope.launch {
                            try {
                                handleProtectedServerToClient(
                                    targetCharacteristicId,
                                    ServerToClient.Notify(readData)
                                )
                            } catch (t: Throwable) {
                                Log.e(
                                    TAG,
                                    "Failed to answer protected characteristic read: $targetCharacteristicId: ${readData.toHex()}",
                                    t
                                )
                                // A failed protected reply leaves the client without an answer, so
                                // the connection is dropped instead.
                                serverGattAccess.disconnect()
                            }
                        }
                        Log.d(TAG, "Read protected characteristic: $targetCharacteristicId: ${readData.toHex()}")
                    }

                    is ProtectedResourceWriteRequest -> {
                        // The inner request bytes are forwarded unchanged; any failure from the
                        // router propagates to the client write.
                        val requestData = request.request.asByteArray()
                        router.writeCharacteristic(targetCharacteristicId, requestData)
                        Log.d(TAG, "Wrote protected characteristic: $targetCharacteristicId: ${requestData.toHex()}")
                    }
                }
            }

            // A plain write to a characteristic whose configuration for this write is secure must
            // go through DataIn, so the direct write is refused.
            getSecurityConfigurationId(
                characteristicId,
                ClientToServer.Write(reassembledData)
            ).isProtected -> unauthorizedWrite()

            else -> {
                // Unprotected writes, including a reassembled control point command, go to the
                // router as they are.
                router.writeCharacteristic(characteristicId, reassembledData.asByteArray())
                Log.d(TAG, "Wrote characteristic: $characteristicId: ${reassembledData.toHex()}")
            }
        }
    }

    /**
     * Finds the security configuration for one operation on one characteristic, using the active
     * restriction map when it has security controls and falling back to insecure otherwise.
     */
    private fun getSecurityConfigurationId(
        characteristicId: Characteristic.Id,
        operation: GattOperation
    ): InformationSecurityConfigurationId {
        // Every characteristic checked here needs an entry in the resource handle map, or the call
        // logs and throws IllegalStateException.
        val handle = ensurePresent(getResourceHandleMap().getCharacteristicResourceHandle(characteristicId)) {
            "Resource handle not found for characteristic: $characteristicId"
        }
        return when {
            // Without security controls in the active restriction map, every characteristic is
            // treated as insecure.
            memory.activeRestrictionMapId.hasSecurityControls -> {
                // singleOrNull gives null on zero or on duplicate matches, so duplicate entries
                // for a handle or opcode fall through to the default configuration.
                getRestrictionMap().protectedResources.singleOrNull {
                    it.resourceHandle == handle
                }?.opcodeSecurityConfigurations?.singleOrNull {
                    it.opCode == serverGattAccess[characteristicId].specification.getOpCode(operation)
                }?.securityConfigurationId
                // if there is no restriction for the corresponding opCode, return the default configuration
                    ?: run {
                        // The default applies when the resource or opcode has no specific entry; a
                        // missing default is logged and throws.
                        ensurePresent(getRestrictionMap().defaultSecurityConfigurationId) {
                            "Default security configuration ID is missing"
                        }
                    }
            }

            else -> INSECURE_INFOSEC_CONFIGURATION_ID
        }
    }

    /**
     * Any ID other than the secure and insecure constants throws IllegalStateException.
     */
    private val InformationSecurityConfigurationId.isProtected: Boolean
        get() = when (this) {
            INSECURE_INFOSEC_CONFIGURATION_ID -> false
            SECURE_INFOSEC_CONFIGURATION_ID -> true
            else -> error("Unexpected security configuration ID")
        }

    /**
     * Feeds one segment to this desegmenter and acts only on a Complete result;
     * SegmentationException from addSegment propagates to the write handler.
     */
    @Throws(SegmentationException::class)
    private fun Desegmenter.handleSegment(
        characteristicId: Characteristic.Id,
        segment: Segment
    ) {
        // Example: for a payload split into three segments, the first two yield non-Complete
        // results and are ignored, and the third passes the joined data on.
        when (val result = addSegment(segment)) {
            is Desegmenter.Result.Complete -> handleCharacteristicWrite(
                characteristicId,
                result.data
            )

            else -> Unit
        }
    }

    /**
     * Protected characteristics cannot be read directly; the client must send a read request
     * through DataIn instead.
     */
    override fun onCharacteristicRead(characteristicId: Characteristic.Id): ByteArray =
        if (getSecurityConfigurationId(characteristicId, ClientToServer.Read).isProtected) {
            unauthorizedRead()
        } else {
            router.readCharacteristic(characteristicId).also {
                Log.d(TAG, "Read characteristic: $characteristicId: ${it.toHex()}")
            }
        }

    /**
     * After security is established, descriptors outside ACS are refused, while ACS descriptors
     * such as its CCCDs stay readable.
     */
    override fun onDescriptorRead(descriptorId: Descriptor.Id): ByteArray =
        if (memory.securityEstablished && descriptorId.serviceId != acs.id) {
            unauthorizedRead()
        } else {
            router.readDescriptor(descriptorId).also {
                Log.d(TAG, "Read descriptor: $descriptorId: ${it.toHex()}")
            }
        }

    /**
     * Uses the same rule as onDescriptorRead, so CCCDs outside ACS cannot be changed by the client
     * after security is established.
     */
    override fun onDescriptorWrite(descriptorId: Descriptor.Id, data: ByteArray): Unit =
        if (memory.securityEstablished && descriptorId.serviceId != acs.id) {
            unauthorizedWrite()
        } else {
            router.writeDescriptor(descriptorId, data)
            Log.d(TAG, "Wrote descriptor: $descriptorId: ${data.toHex()}")
        }

    /**
     * Chooses the status by bond state: ReadNotPermitted when bonded, InsufficientAuthorization
     * otherwise.
     */
    private fun unauthorizedRead(): Nothing {
        if (isBonded()) {
            throw GattStatusException(GattStatus.GattReadNotPermitted)
        } else {
            throw GattStatusException(GattStatus.GattInsufficientAuthorization)
        }
    }

    /**
     * Mirrors unauthorizedRead for writes, returning WriteNotPermitted when the client is bonded.
     */
    private fun unauthorizedWrite(): Nothing {
        if (isBonded()) {
            throw GattStatusException(GattStatus.GattWriteNotPermitted)
        } else {
            throw GattStatusException(GattStatus.GattInsufficientAuthorization)
        }
    }

    /**
     * Encodes the response with its converter; the bytes become the plaintext that
     * handleProtectedServerToClient encrypts.
     */
    private fun ProtectedResourceResponse.toUByteArray(): UByteArray =
        DataWriter().also {
            converterFor<ProtectedResourceResponse>().toGattData(it, this)
        }.uBytes

    /**
     * Splits bytes according to the current MTU and calls action once per encoded segment, in
     * order, suspending between calls.
     */
    private suspend fun segmentAndSend(bytes: UByteArray, action: suspend (UByteArray) -> Unit) {
        bytes.segment(getMtu()).forEach { segment ->
            action(DataWriter().also { converterFor<Segment>().toGattData(it, segment) }.uBytes)
        }
    }

    /**
     * The notify or indicate kind of the original change is applied to every segment, so all
     * segments of one value go out the same way.
     */
    private suspend fun segmentedCharacteristicChanged(
        router: ServerTrafficRouter,
        id: Characteristic.Id,
        client: ServerToClient
    ): Unit =
        segmentAndSend(client.data) {
            when (client) {
                is ServerToClient.Notify -> characteristicChanged(
                    router,
                    id,
                    ServerToClient.Notify(it)
                )

                is ServerToClient.Indicate -> characteristicChanged(
                    router,
                    id,
                    ServerToClient.Indicate(it)
                )
            }
        }

    /**
     * Encodes the packet with its configuration ID and encrypted data for sending on a DataOut
     * characteristic.
     */
    private fun SecurePacket.toUByteArray(): UByteArray =
        DataWriter().also {
            converterFor<SecurePacket>().toGattData(it, this)
        }.uBytes

    /**
     * Final hop for all outgoing traffic, turning the unsigned payload back into a ByteArray for
     * the router.
     */
    private suspend fun characteristicChanged(
        router: ServerTrafficRouter,
        id: Characteristic.Id,
        client: ServerToClient
    ) {
        when (client) {
            is ServerToClient.Notify -> router.notifyCharacteristic(
                id,
                client.data.asByteArray()
            )

            is ServerToClient.Indicate -> router.indicateCharacteristic(
                id,
                client.data.asByteArray()
            )
        }
    }

    /**
     * The service and its characteristics are looked up again on each access.
     */
    private val acs get() = serverGattAccess[AuthorizationControlService.uuid]

    private val acsControlPoint get() = acs[AuthorizationControlService.acsControlPoint.uuid]
    private val acsDataIn get() = acs[AuthorizationControlService.acsDataIn.uuid]
    private val acsDataOutIndicate get() = acs[AuthorizationControlService.acsDataOutIndicate.uuid]
    private val acsDataOutNotify get() = acs[AuthorizationControlService.acsDataOutNotify.uuid]

    /**
     * Reads memory afresh each time, so consecutive reads in one method may see different
     * snapshots if memory is replaced meanwhile.
     */
    private val memory get() = getMemory()

    /**
     * Only BONDED counts; a device that is still bonding is treated as not bonded.
     */
    private fun isBonded() = serverGattAccess.clientDevice.bondState == BondState.BONDED

    private fun getResourceHandleMap() = memory.resourceHandleMap

    /**
     * Gives the restriction map for the active ID and throws when it is missing.
     */
    private fun getRestrictionMap() =
        with(memory) {
            ensurePresent(restrictionMaps[activeRestrictionMapId]) {
                "Restriction map not found for activeRestrictionMapId: $activeRestrictionMapId"
            }
        }

    /**
     * Returns t when non-null; otherwise logs the message and throws IllegalStateException.
     */
    internal inline fun <T : Any> ensurePresent(t: T?, lazyMessage: () -> String): T = when (t) {
        null -> lazyMessage().let {
            Log.e(TAG, it)
            error(it)
        }
        else -> t
    }

    /**
     * TAG labels every log line written by this class.
     */
    public companion object {
        public const val TAG: String = "ProtectedServerTrafficInterceptor"
    }
}
