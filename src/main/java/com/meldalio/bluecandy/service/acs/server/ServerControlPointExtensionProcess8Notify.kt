/*
 * Sends the response on to notifyCP together with the command it belongs to, unchanged.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal suspend fun ServerControlPointExtension.process8Notify(
    command: Command,
    response: Response
) {
    notifyCP(command, response)
}
