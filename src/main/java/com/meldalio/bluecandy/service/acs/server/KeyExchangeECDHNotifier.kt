/*
 * Relays each Response from the ECDH key exchange step to extension.notifyCP with the command it
 * belongs to, tying the reply to its request.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal class KeyExchangeECDHNotifier(
    private val extension: ServerControlPointExtension,
    private val command: Command
) : suspend (Response) -> Unit {
    override suspend fun invoke(response: Response) {
        extension.notifyCP(
            command,
            response
        )
    }
}
