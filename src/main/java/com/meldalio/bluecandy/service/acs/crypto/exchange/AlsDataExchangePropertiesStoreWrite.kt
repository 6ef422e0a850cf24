/*
 * Adds writing and deletion to the read-only store, keyed by handshake id, and redeclares
 * getAlsDataExchangeOrNull unchanged.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId

interface AlsDataExchangePropertiesStoreWrite : AlsDataExchangePropertiesStore {

    override suspend fun getAlsDataExchangeOrNull(alsHandshakeId: AlsHandshakeId): AlsDataExchange?

    suspend fun storeAlsDataExchange(alsHandshakeId: AlsHandshakeId, properties: AlsDataExchangeProperties)

    /**
     * Removes everything held for the id.
     */
    suspend fun delete(alsHandshakeId: AlsHandshakeId)
}
