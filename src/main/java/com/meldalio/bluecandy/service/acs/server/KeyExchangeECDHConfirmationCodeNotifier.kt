/*
 * Forwards each Response from the confirmation-code step to extension.notifyCP together with the
 * originating command, so the control point reply matches the request it answers.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal class KeyExchangeECDHConfirmationCodeNotifier(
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
