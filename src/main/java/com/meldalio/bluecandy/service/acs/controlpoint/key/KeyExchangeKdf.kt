/*
 * Bundles a key id with optional salt and info bytes for key derivation.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId

public data class KeyExchangeKdf(
    val keyId: KeyId,
    val kdfSaltBigEndian: UByteArray?,
    val kdfInfoBigEndian: UByteArray?,
)
