/*
 * Bundles a key with remote and local fixed nonce parts, destructured by position.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

data class AlsDataExchangeProperties(
    val key: AlsDataExchangeKey,
    val remoteNonceFixed: AlsNonceFixedValue,
    val localNonceFixed: AlsNonceFixedValue,
)
