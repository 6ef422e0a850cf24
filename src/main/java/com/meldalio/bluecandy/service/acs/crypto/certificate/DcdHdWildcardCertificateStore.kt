package com.meldalio.bluecandy.service.acs.crypto.certificate

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.bigEndian
import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.bluecandy.service.acs.crypto.store.AlsPropertyStore
import com.meldalio.bluecandy.service.acs.crypto.store.P256KeyStore
import com.meldalio.lock.Lock
import java.time.Instant

/**
 * Stores [DcdCertificate]s (and corresponding [P256KeyPair]s) for wildcard HD certificates.
 *
 * @param keyStore The key store to use for the P256 keys.
 * @param propertyStore The property store to use for the metadata of this store.
 * @param storeId A unique identifier for this store. This is used to distinguish between multiple DCD certificate
 * stores. It is part of the key aliases and of the filename.
 */
class DcdHdWildcardCertificateStore(
    private val keyStore: P256KeyStore,
    private val propertyStore: AlsPropertyStore,
    private val storeId: String,
) {

    companion object {
        private const val KEY_PREFIX_BASE = "DcdHdWildcardCertificateStore_"
        private const val FILENAME_BASE = "DcdHdWildcardCertificateStore_"

        /**
         * Writes always use the latest version, but reads accept only version 1, so raising the
         * latest version without extending deserializeState makes stored state unreadable.
         */
        private const val SERIALIZE_VERSION_LATEST: UByte = 1u
        private const val SERIALIZE_VERSION_1: UByte = 1u
    }

    /**
     * The trailing underscore separates storeId from the numeric index, e.g. storeId "a" and index
     * 3 give "DcdHdWildcardCertificateStore_a_3".
     */
    private val keyPrefix = KEY_PREFIX_BASE + storeId + "_"

    private val filename = FILENAME_BASE + storeId

    data class NewEntry(
        val certificate: DcdCertificate,
        val caSerialNumber: CaSerialNumber,
    )

    data class Entry(
        val keyPair: P256KeyPair,
        val certificate: DcdCertificate,
        val validUntil: Instant,
        val caSerialNumber: CaSerialNumber,
    )

    data class State(
        val activeKeyPairIndex: Long,
        val latestKeyPairIndex: Long,
        val entries: List<Entry>,
    )

    /**
     * Guards cachedState, currentUpdate and every access to the property store and key store made
     * by this class.
     */
    private val lock = Lock()

    private var cachedState: State? = null
    private var currentUpdate: Update? = null

    /**
     * List of all certificates in this store.
     */
    fun list(): List<Entry> = synchronized(lock) {
        getCurrentState().entries
    }

    /**
     * The latest validity end of the certificates in this store, or null when it holds none.
     */
    val validUtilOrNull: Instant?
        get() = list().maxOfOrNull { it.validUntil }

    /**
     * Start an update of the certificates in this store.
     *
     * During the update, the stored certificates and private keys are untouched.
     * The update is finished by calling [Update.replaceEntriesInStore].
     */
    fun startUpdate(): DcdHdWildcardCertificateStoreUpdate = synchronized(lock) {
        // Only allow one update at a time
        currentUpdate?.invalidate()
        // We need to keep a reference to the index, because the state variable can be changed while we are in an
        // update.
        val newKeyPair = createNewKeyPair()
        // An earlier, now invalidated update keeps its key in the key store until a later
        // replacement's cleanup deletes it.
        Update(
            keyPair = newKeyPair.first,
            keyPairIndex = newKeyPair.second,
        ).also {
            currentUpdate = it
        }
    }

    private fun createNewKeyPair(): Pair<P256KeyPair, Long> {
        val state = getCurrentState()

        // The raised latest index is stored before the key is generated, so a later call does not
        // reuse the index even if generation fails. The new key stays unused until an update is
        // applied.
        val newState = state.copy(latestKeyPairIndex = state.latestKeyPairIndex + 1)
        cachedState = newState
        propertyStore.write(filename, serializeState(newState))

        return keyStore.generate(getKeyAlias(newState.latestKeyPairIndex)) to newState.latestKeyPairIndex
    }

    private fun getKeyAlias(keyIndex: Long): String {
        return keyPrefix + keyIndex
    }

    /**
     * Every new entry is bound to this update's key pair, which becomes active even when
     * newEntries is empty. Example: active 3, update index 5 gives active 5, deletes keys 1 and 2,
     * and keeps 3, 4 and 5.
     */
    private fun internalReplaceEntriesInStore(newEntries: List<NewEntry>, keyPairIndex: Long) {
        // Keys below the previously active key pair index are removed afterwards
        val activeKeyPairIndex = getCurrentState().activeKeyPairIndex

        // Replace with new entries
        updateState { state ->
            val entries = newEntries.map { newEntry ->
                val certificateInfo = DcdCertificateInfo.fromDcdCertificate(newEntry.certificate.x509Der)

                // Throwing here happens inside the transform, before anything is written, so the
                // stored entries stay as they were. The update is already consumed, though.
                val keyPair = keyStore.getOrNull(getKeyAlias(keyPairIndex)) ?: throw KeyPairNotFoundException(
                    getKeyAlias(
                        keyPairIndex,
                    ),
                )

                Entry(
                    keyPair = keyPair,
                    certificate = newEntry.certificate,
                    validUntil = certificateInfo.validityNotAfter,
                    caSerialNumber = newEntry.caSerialNumber,
                )
            }

            state.copy(
                activeKeyPairIndex = keyPairIndex,
                entries = entries,
            )
        }

        // Remove old key aliases
        cleanUpKeys(keepAllKeysWithIndexGreaterOrEqualTo = activeKeyPairIndex)
    }

    private fun cleanUpKeys(keepAllKeysWithIndexGreaterOrEqualTo: Long) {
        val keyAliases = keyStore.listAliases(keyPrefix).filter { alias ->
            getCountFromKeyAlias(alias) < keepAllKeysWithIndexGreaterOrEqualTo
        }

        for (keyAlias in keyAliases) {
            keyStore.delete(keyAlias)
        }
    }

    /**
     * Throws for any alias under the prefix whose remainder is not a long.
     */
    private fun getCountFromKeyAlias(alias: String): Long {
        if (!alias.startsWith(keyPrefix)) {
            throw IllegalArgumentException("Key alias does not start with the expected prefix '$keyPrefix': $alias")
        }

        return alias.substring(keyPrefix.length).toLongOrNull()
            ?: throw IllegalArgumentException("Key alias does not contain a valid long value after the prefix '$keyPrefix': $alias")
    }

    /**
     * Loaded at most once. Without a stored file the store starts empty with both indices 0, so
     * the first generated key gets index 1.
     */
    private fun getCurrentState(): State {
        return cachedState
            ?: if (propertyStore.exists(filename)) {
                deserializeState(propertyStore.read(filename))
            } else {
                State(0, 0, emptyList())
            }.also {
                cachedState = it
            }
    }

    /**
     * transform runs before the cache or file is touched, so an exception inside it changes
     * neither.
     */
    private inline fun updateState(transform: (State) -> State): State {
        val newState = transform(getCurrentState())
        cachedState = newState
        propertyStore.write(filename, serializeState(newState))

        return newState
    }

    private fun deserializeState(data: UByteArray): State {
        val reader = DataReader(data).bigEndian()

        val version = reader.readUInt8()
        check(version == SERIALIZE_VERSION_1) { "Unsupported version: $version" }

        val activeKeyPairIndex = reader.readSInt64()
        val latestKeyPairId = reader.readSInt64()
        val entryCount = reader.readSInt32()
        // All entries share the active key pair. It is looked up only when the count is positive,
        // and a missing key makes the whole load fail. A count of zero or less gives no entries.
        val entries = if (entryCount > 0) {
            val activeKeyPair = keyStore.getOrNull(getKeyAlias(activeKeyPairIndex)) ?: throw KeyPairNotFoundException(
                getKeyAlias(activeKeyPairIndex),
            )

            (0 until entryCount).map {
                // Read certificate
                val certificate = reader.readBytes(reader.readSInt32()).let { certData ->
                    DcdCertificate.fromX509Der(certData)
                }
                val certificateInfo = DcdCertificateInfo.fromDcdCertificate(certificate.x509Der)

                // Read CA serial number
                val caSerialNumber = reader.readBytes(reader.readSInt32()).decodeToString().let { caSerialNumberStr ->
                    CaSerialNumber(caSerialNumberStr)
                }

                Entry(
                    keyPair = activeKeyPair,
                    certificate = certificate,
                    validUntil = certificateInfo.validityNotAfter,
                    caSerialNumber = caSerialNumber,
                )
            }
        } else {
            emptyList()
        }

        return State(
            activeKeyPairIndex = activeKeyPairIndex,
            latestKeyPairIndex = latestKeyPairId,
            entries = entries,
        )
    }

    /**
     * Big-endian layout: version (1 byte), active index and latest index (8 bytes each), entry
     * count (4 bytes). Each entry then holds a 4-byte length with the DER certificate, followed by
     * a 4-byte length with the UTF-8 CA serial number.
     */
    private fun serializeState(state: State): UByteArray {
        val writer = DataWriter().bigEndian()
        writer.writeUInt8(SERIALIZE_VERSION_LATEST)
        writer.writeSInt64(state.activeKeyPairIndex)
        writer.writeSInt64(state.latestKeyPairIndex)
        writer.writeSInt32(state.entries.size)
        for (entry in state.entries) {
            // Certificate
            val certificate = entry.certificate.x509Der
            writer.writeSInt32(certificate.size)
            writer.writeBytes(certificate)
            // CA serial number
            val caSerialNumber = entry.caSerialNumber.value.encodeToByteArray()
            writer.writeSInt32(caSerialNumber.size)
            writer.writeBytes(caSerialNumber)
        }

        return writer.uBytes
    }

    inner class Update(
        override val keyPair: P256KeyPair,
        private val keyPairIndex: Long,
    ) : DcdHdWildcardCertificateStoreUpdate {

        private var isActive: Boolean = true

        internal fun invalidate() {
            isActive = false
        }

        /**
         * Works once only. The update is marked used before applying, so a replace that throws
         * cannot be retried with this object. A newer startUpdate also makes this call fail.
         */
        override fun replaceEntriesInStore(certificates: List<NewEntry>) {
            synchronized(lock) {
                check(isActive) { "DcdHdWildcardCertificateStoreUpdate has already been applied or invalidated." }
                isActive = false
                internalReplaceEntriesInStore(certificates, keyPairIndex = this.keyPairIndex)
            }
        }
    }
}
