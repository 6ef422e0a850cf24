/*
 * Sends each Response from startKeyExchange to extension.notifyCP, always together with the stored
 * command, so the control point answer refers to the request that started it.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal class StartKeyExchangeNotifier(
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
