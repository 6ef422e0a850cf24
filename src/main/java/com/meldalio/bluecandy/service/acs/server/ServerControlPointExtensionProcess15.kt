/*
 * Routes a key-exchange ECDH confirmation random number request to its handler, along with memory,
 * callbacks and securityEstablished; the handler replies through notifyCP.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.keyExchangeECDHConfirmationRandomNumber

private suspend fun ServerControlPointExtension.processKeyExchangeECDHConfirmationRandomNumber(
    request: Command,
) {
    // Precondition: request must be a Request.KeyExchangeECDHConfirmationRandomNumber, or the cast
    // throws ClassCastException.
    keyExchangeECDHConfirmationRandomNumber(
        request as Request.KeyExchangeECDHConfirmationRandomNumber,
        memory,
        callbacks,
        { notifyCP(request, it) },
        securityEstablished
    )
}
