/*
 * Keeps, for each handshake ID, an encrypted key entry and a plain nonce-state entry in an
 * AlsPropertyStore, both named from a prefix plus the ID. create writes both entries and then
 * signals waiters through a shared flow. get reads the nonce state and builds an AlsDataExchange,
 * handing it this store and a key memory manager. delete removes both entries and announces the ID
 * on deletions. exists treats the two entries as a pair and throws if only one of them is present.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.crypto.store.AlsPropertyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

/**
 * keyExpiryScope and keyExpiryMilliseconds are not used here except to be passed to each key
 * memory manager that get builds.
 */
class AlsDataExchangeStore(
    private val propertyStore: AlsPropertyStore,
    private val itemPrefix: String = DEFAULT_ITEM_PREFIX,
    private val keyExpiryScope: CoroutineScope,
    private val keyExpiryMilliseconds: Long = 3000L,
) {
    /**
     * With the default prefix, an ID whose value prints as 7 maps to "als-data-exchange.7.key".
     */
    private fun getKeyFilename(alsHandshakeId: AlsHandshakeId) = "$itemPrefix${alsHandshakeId.value}.key"

    private fun getNoncesFilename(alsHandshakeId: AlsHandshakeId) = "$itemPrefix${alsHandshakeId.value}.nonces"

    /**
     * This flow has no replay, so an emission made while nobody collects is lost; awaitCreated
     * covers that case with its own existence check. The extra buffer lets tryEmit in create
     * succeed without suspending while the buffer has room.
     */
    private val created = MutableSharedFlow<String>(extraBufferCapacity = 8)

    // Also completes when the handshake already exists at the time of subscription.
    suspend fun awaitCreated(alsHandshakeId: AlsHandshakeId) {
        created
            .onSubscription {
                if (exists(alsHandshakeId)) {
                    emit(alsHandshakeId.value)
                }
            }.first { it == alsHandshakeId.value }
    }

    fun create(
        alsHandshakeId: AlsHandshakeId,
        key: AlsDataExchangeKey,
        localNonceFixed: AlsNonceFixedValue,
        remoteNonceFixed: AlsNonceFixedValue,
    ) {
        // A second create for the same ID throws. If only one of the two entries exists, exists
        // throws IllegalStateException first.
        if (exists(alsHandshakeId)) {
            throw AcsCryptoException("Handshake ID ${alsHandshakeId.value} already exists in store.")
        }
        // Both the local and remote invocation counters start at zero for a new handshake.
        val nonceState = AlsDataExchangeNonceState(
            localNonceFixed = localNonceFixed,
            remoteNonceFixed = remoteNonceFixed,
            localInvocationValue = AlsNonceInvocationValue(0u),
            remoteInvocationValue = AlsNonceInvocationValue(0u)
        )
        propertyStore.writeEncrypted(getKeyFilename(alsHandshakeId), key.requireEncoded())
        propertyStore.write(getNoncesFilename(alsHandshakeId), AlsDataExchangeNonceState.serialize(nonceState))

        // The signal is sent only after both entries are written, so a released waiter can call
        // get at once.
        created.tryEmit(alsHandshakeId.value)
    }

    /**
     * The key is read and decrypted from the store on every call; nothing is cached here.
     */
    internal fun decryptAlsDataExchangeKey(alsHandshakeId: AlsHandshakeId): AlsDataExchangeKey {
        val filename = getKeyFilename(alsHandshakeId)
        val keyBytes = propertyStore.readEncrypted(filename)
        return AlsDataExchangeKey.fromBytes(keyBytes)
    }

    /**
     * Each entry is deleted only if present, so deleting an unknown or already deleted ID does not
     * fail.
     */
    fun delete(alsHandshakeId: AlsHandshakeId) {
        val nonceStateFile = getNoncesFilename(alsHandshakeId)
        val keyFile = getKeyFilename(alsHandshakeId)

        if (propertyStore.exists(nonceStateFile)) propertyStore.delete(nonceStateFile)
        if (propertyStore.exists(keyFile)) propertyStore.delete(keyFile)

        // The ID is emitted even when neither entry existed.
        deleted.tryEmit(alsHandshakeId)
    }

    private val deleted = MutableSharedFlow<AlsHandshakeId>(extraBufferCapacity = 8)

    /********************************************************************
     * When this flow emits, it means that the key + nonce state of the provided
     * handshake was deleted.
     *******************************************************************/
    val deletions: SharedFlow<AlsHandshakeId> get() = deleted.asSharedFlow()

    /**
     * Both entries present returns true, and neither present returns false. Only one present
     * throws, so callers never treat a half-written handshake as usable.
     */
    fun exists(alsHandshakeId: AlsHandshakeId): Boolean {
        val nonceStateExists = propertyStore.exists(getNoncesFilename(alsHandshakeId))
        val keyExists = propertyStore.exists(getKeyFilename(alsHandshakeId))
        return when {
            nonceStateExists && keyExists -> true
            !nonceStateExists && !keyExists -> false
            else -> throw IllegalStateException(
                "Inconsistent state for handshake ID ${alsHandshakeId.value}: " +
                        "nonces file exists: $nonceStateExists, key file exists: $keyExists"
            )
        }
    }

    /**
     * Each call reads the nonce state again and returns a new AlsDataExchange with its own key
     * manager. The key itself is not read here.
     */
    fun get(alsHandshakeId: AlsHandshakeId): AlsDataExchange {
        if (!exists(alsHandshakeId)) {
            throw AcsCryptoException("Key and/or nonce state for handshake ID ${alsHandshakeId.value} not found in store.")
        }
        val nonceState = AlsDataExchangeNonceState.deserialize(
            propertyStore.read(getNoncesFilename(alsHandshakeId))
        )

        return AlsDataExchange(
            store = this@AlsDataExchangeStore,
            alsHandshakeId = alsHandshakeId,
            initialNonceState = nonceState,
            keyManager = AlsDataExchangeKeyMemoryManager(
                keyExpiryScope = keyExpiryScope,
                store = this@AlsDataExchangeStore,
                alsHandshakeId = alsHandshakeId,
                keyExpiryMilliseconds = keyExpiryMilliseconds,
            ),
        )
    }

    /**
     * Overwrites the nonce entry without checking that the handshake exists.
     */
    internal fun updateNonceState(alsHandshakeId: AlsHandshakeId, nonceState: AlsDataExchangeNonceState) {
        propertyStore.write(getNoncesFilename(alsHandshakeId), AlsDataExchangeNonceState.serialize(nonceState))
    }

    companion object {
        private const val DEFAULT_ITEM_PREFIX = "als-data-exchange."
    }
}
