/*
 * Implements suspend (Response) -> Unit, so any code expecting a response callback can send that
 * reply to extension.notifyCP paired with the fixed command.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal class ResponseNotifier(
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
