/*
 * Holds the ECDH confirmation random number response and the key exchange response together as one
 * value, with data-class equality and copy.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

data class CombinedKeyExchangeECDHConfirmationRandomNumberResponse(
    val keyExchangeECDHConfirmationRandomNumberResponse: Response.KeyExchangeECDHConfirmationRandomNumberResponse,
    val keyExchangeResponse: Response.KeyExchangeResponse,
)
