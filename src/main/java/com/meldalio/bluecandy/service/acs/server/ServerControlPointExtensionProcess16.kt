/*
 * Routes a key-exchange KDF request to its handler, passing the extension's memory and callbacks.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.keyExchangeKDF

private suspend fun ServerControlPointExtension.processKeyExchangeKDF(
    request: Command,
) {
    // Any other Command type fails the cast; replies go to notifyCP paired with this request.
    keyExchangeKDF(
        request as Request.KeyExchangeKDF,
        memory,
        callbacks,
        { notifyCP(request, it) }
    )
}
