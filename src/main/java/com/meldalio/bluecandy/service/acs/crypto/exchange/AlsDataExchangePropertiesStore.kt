/*
 * Read-only suspending lookup of a data exchange by handshake id, giving null when none exists.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId

interface AlsDataExchangePropertiesStore {

    suspend fun getAlsDataExchangeOrNull(alsHandshakeId: AlsHandshakeId): AlsDataExchange?
}
