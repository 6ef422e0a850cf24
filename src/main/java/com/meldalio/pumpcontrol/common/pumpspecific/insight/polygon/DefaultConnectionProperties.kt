/*
 * Keeps the pump connection state in SecureStorage under fixed string keys, reading values from
 * storage on each access instead of caching them. The address, both keys and the model number are
 * write-once: each setter checks that its key is still empty and otherwise fails with
 * IllegalStateException. The next communication id or nonce to send is derived per creation mode,
 * with new id halves drawn from the CommunicationIdProvider that only the secondary constructor
 * supplies. Writes of the sent nonce, received nonce and received communication id run under one
 * shared lock and are read back, throwing StorageException on mismatch.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.binarydata.ofLittleEndianBytes
import com.meldalio.binarydata.setUInt16
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.lock.Lock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.CommunicationIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.CommunicationIdCreationMode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Nonce
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.NonceCreationMode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.toNonce
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import com.meldalio.securestorage.StorageException

class DefaultConnectionProperties(
    private val storage: SecureStorage,
) : ConnectionProperties {

    /**
     * Sets the address through the private write-once setter, so this constructor fails with
     * IllegalStateException on storage that already holds an address.
     */
    @Throws(StorageException::class)
    constructor(
        storage: SecureStorage,
        communicationIdProvider: CommunicationIdProvider,
        bluetoothAddress: String,
    ) : this(
        storage = storage,
    ) {
        this.realCommunicationProvider = communicationIdProvider
        this.bluetoothAddress = bluetoothAddress
    }

    private var realCommunicationProvider: CommunicationIdProvider? = null

    /**
     * Throws on each access when built with only storage, so both CREATE_NEW modes then fail while
     * the other modes still work.
     */
    private val communicationIdProvider: CommunicationIdProvider
        get() = realCommunicationProvider
            ?: throw IllegalStateException("CommunicationIdProvider has not been initialized")

    /**
     * With no sent nonce stored yet this yields Nonce.ZERO, so the first INCREMENT_LAST sends the
     * increment of zero.
     */
    private val lastSentNonceOrZero: Nonce
        @Throws(StorageException::class)
        get() {
            val dataFromStorage = storage.get(LAST_SENT_NONCE)
            val dataOrZero = dataFromStorage ?: Nonce.ZERO.bytes
            return dataOrZero.toNonce()
        }

    override var bluetoothAddress: String
        get() = storage.getStringOrNull(BLUETOOTH_ADDRESS)
            ?: throw IllegalStateException("bluetooth address not yet initialized")
        @Throws(StorageException::class)
        private set(value) {
            check(storage.get(BLUETOOTH_ADDRESS) == null) {
                "bluetooth address already set"
            }
            storage.setString(BLUETOOTH_ADDRESS, value)
        }

    /**
     * Decodes the stored bytes as little-endian, e.g. bytes 34 12 00 00 give 0x1234; null while no
     * id is stored.
     */
    override val communicationId: UInt?
        get() = storage.get(COMMUNICATION_ID)
            ?.let {
                UInt.ofLittleEndianBytes(
                    it,
                )
            }

    /**
     * Reading before a value is stored throws IllegalStateException; a second write fails the
     * check before touching storage.
     */
    override var keyDp: UByteArray
        get() = storage.get(KEY_DP)
            ?: throw IllegalStateException("keyDp not yet initialized")
        @Throws(StorageException::class)
        set(value) {
            check(storage.get(KEY_DP) == null) {
                "keyDp already written"
            }
            storage.set(KEY_DP, value)
        }

    override var keyPd: UByteArray
        get() = storage.get(KEY_PD)
            ?: throw IllegalStateException("keyPd not yet initialized")
        @Throws(StorageException::class)
        set(value) {
            check(storage.get(KEY_PD) == null) {
                "keyPd already written"
            }
            storage.set(KEY_PD, value)
        }

    override val lastReceivedNonce: Nonce?
        get() = storage.get(LAST_RECEIVED_NONCE)
            ?.toNonce()

    @Throws(StorageException::class)
    override fun getNextCommunicationIdToSend(creationMode: CommunicationIdCreationMode): UInt = when (creationMode) {
        CommunicationIdCreationMode.SET_TO_ZERO -> 0u
        CommunicationIdCreationMode.CREATE_NEW_LOWER_HALF -> communicationIdProvider.nextCommunicationId().toUInt()
        CommunicationIdCreationMode.CREATE_NEW_UPPER_HALF -> {
            // Keeps only the low 16 bits of the stored id: with 0x00001234 stored and the provider
            // returning 0xABCD, the result is 0xABCD1234.
            val lowerHalf = communicationId ?: error("Lower half of communication id cannot be null")
            // Upper 16 bits: newly created id, lower 16 bits: the already stored lower half
            0u.setUInt16(TWO_BYTES_IN_BITS, communicationIdProvider.nextCommunicationId())
                .setUInt16(0, lowerHalf.toUShort())
        }
        CommunicationIdCreationMode.USE_EXISTING -> {
            val communicationId = this@DefaultConnectionProperties.communicationId
            communicationId ?: error("Cannot use null communication id")
        }
    }

    /**
     * SET_TO_ZERO and SET_TO_ONE return constants without storing anything, so a later
     * INCREMENT_LAST continues from the previously stored sent nonce.
     */
    @Throws(StorageException::class)
    override fun getNextNonceToSend(creationMode: NonceCreationMode): Nonce = when (creationMode) {
        NonceCreationMode.SET_TO_ZERO -> Nonce.ZERO
        NonceCreationMode.SET_TO_ONE -> Nonce.ONE
        NonceCreationMode.INCREMENT_LAST -> {
            // Read, increment, write and read-back run as one guarded step, so two callers here
            // cannot obtain the same next nonce.
            synchronized(lock) {
                lastSentNonceOrZero.inc().also { next ->
                    storage.set(LAST_SENT_NONCE, next.bytes)
                    // Reads storage again; if the stored nonce differs from next, StorageException
                    // is thrown instead of returning it.
                    if (next != lastSentNonceOrZero) {
                        throw StorageException("Failed to verify read-back sent nonce after writing.")
                    }
                }
            }
        }
    }

    override var pumpModelNumber: String
        get() = storage.getStringOrNull(PUMP_MODEL_NUMBER)
            ?: throw IllegalStateException("pumpModelNumber not yet initialized")
        set(value) {
            check(storage.get(PUMP_MODEL_NUMBER) == null) {
                "pumpModelNumber already written"
            }
            storage.setString(PUMP_MODEL_NUMBER, value)
        }

    /**
     * Returns null for a service with no stored entry and throws StorageException unless exactly
     * two bytes are stored, major first.
     */
    override fun getPumpServiceVersion(serviceId: ServiceId): ServiceVersion? {
        val serviceIdAsString = serviceId.value
        val storageKey = "$PUMP_SERVICE_VERSION_PREFIX$serviceIdAsString"
        val rawData = storage.get(storageKey)
            ?: return null
        if (rawData.size != 2) {
            throw StorageException("Service Version must be exactly two bytes")
        }
        return ServiceVersion(
            majorVersion = rawData[0],
            minorVersion = rawData[1],
        )
    }

    /**
     * Writes the two-byte form read by getPumpServiceVersion, with no write-once check, lock or
     * read-back.
     */
    override fun setPumpServiceVersion(serviceId: ServiceId, serviceVersion: ServiceVersion) {
        val storageKey = "$PUMP_SERVICE_VERSION_PREFIX${serviceId.value}"
        val data = ubyteArrayOf(serviceVersion.majorVersion, serviceVersion.minorVersion)
        storage.set(storageKey, data)
    }

    @Throws(StorageException::class)
    override fun storeReceivedCommunicationId(communicationId: UInt) {
        synchronized(lock) {
            val existingCommunicationId = this.communicationId
            // Storing the same id again passes, while a different one fails: with 0x1234 stored,
            // storing 0x5678 throws before any write.
            check(existingCommunicationId == null || existingCommunicationId == communicationId) {
                "CommunicationId cannot be re-set."
            }
            storage.set(COMMUNICATION_ID, communicationId.toLittleEndianUBytes())
            if (communicationId != this.communicationId) {
                throw StorageException("Failed to verify read-back received communication id after writing.")
            }
        }
    }

    @Throws(StorageException::class)
    override fun storeReceivedNonce(nonce: Nonce) {
        synchronized(lock) {
            // The received nonce is replaced on each call with no ordering check; the read-back
            // comparison is its only verification.
            storage.set(LAST_RECEIVED_NONCE, nonce.bytes)
            if (nonce != lastReceivedNonce) {
                throw StorageException("Failed to verify read-back received nonce after writing.")
            }
        }
    }

    companion object {
        const val BLUETOOTH_ADDRESS = "AccuChekInsight_bluetoothAddress"
        const val KEY_DP = "AccuChekInsight_keyDp"
        const val KEY_PD = "AccuChekInsight_keyPd"
        const val PUMP_MODEL_NUMBER = "AccuChekInsight_pumpModelNumber"
        const val COMMUNICATION_ID = "AccuChekInsight_communicationId"
        const val LAST_RECEIVED_NONCE = "AccuChekInsight_lastReceivedNonce"
        const val LAST_SENT_NONCE = "AccuChekInsight_lastSentNonce"
        const val PUMP_SERVICE_VERSION_PREFIX = "AccuChekInsight_pumpServiceVersion_"

        private const val TWO_BYTES_IN_BITS = 16
        /**
         * Held in the companion, so a single lock guards the writes of every instance, not one per
         * instance.
         */
        private val lock = Lock()
    }
}
