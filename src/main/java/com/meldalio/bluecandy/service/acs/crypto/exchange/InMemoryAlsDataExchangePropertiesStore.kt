/*
 * Keeps exchange properties and a per-handshake nonce counter store in two plain maps, and
 * rebuilds an AlsDataExchange on each read. Storing replaces both entries, so storing an id again
 * restarts its counters at zero.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId

@InternalBluecandyApi
class InMemoryAlsDataExchangePropertiesStore :
    AlsDataExchangePropertiesStoreWrite {

    private val store = mutableMapOf<AlsHandshakeId, AlsDataExchangeProperties>()
    private val nonceStore = mutableMapOf<AlsHandshakeId, InMemoryAlsInvocationNonceStore>()

    override suspend fun getAlsDataExchangeOrNull(alsHandshakeId: AlsHandshakeId): AlsDataExchange? {
        // Missing properties return null. Present properties need a matching nonce store, or
        // checkNotNull throws IllegalStateException.
        val (key, remoteFixed, localFixed) = store[alsHandshakeId] ?: return null
        return AlsDataExchange(
            key = key,
            invocationNonceStore = checkNotNull(nonceStore[alsHandshakeId]),
            remoteNonceFixed = remoteFixed,
            localNonceFixed = localFixed,
        )
    }

    override suspend fun storeAlsDataExchange(
        alsHandshakeId: AlsHandshakeId,
        properties: AlsDataExchangeProperties,
    ) {
        store[alsHandshakeId] = properties
        nonceStore[alsHandshakeId] = InMemoryAlsInvocationNonceStore()
    }

    override suspend fun delete(alsHandshakeId: AlsHandshakeId) {
        // Both maps are cleared together, so a later get returns null; deleting an unknown id does
        // nothing.
        store.remove(alsHandshakeId)
        nonceStore.remove(alsHandshakeId)
    }
}
