/*
 * Sends each Response produced while invalidating security to extension.notifyCP, always paired
 * with the command it answers, so the reply is tied to the request that caused it.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal class InvalidateAllEstablishedSecurityNotifier(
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
