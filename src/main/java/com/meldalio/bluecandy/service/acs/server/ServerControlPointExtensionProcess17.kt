/*
 * Routes a set-AC-client-nonce-fixed request to its handler, along with config, memory and
 * callbacks.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.setACClientNonceFixed

private suspend fun ServerControlPointExtension.processSetACClientNonceFixed(
    request: Command,
) {
    // Replies reach notifyCP paired with the original request; a Command of any other type fails
    // the cast.
    setACClientNonceFixed(
        request as Request.SetACClientNonceFixed,
        config,
        memory,
        callbacks,
        { notifyCP(request, it) }
    )
}
