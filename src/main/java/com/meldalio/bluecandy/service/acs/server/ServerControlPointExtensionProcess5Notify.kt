/*
 * Forwards the given response to notifyCP, paired with the command that produced it, unchanged.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal suspend fun ServerControlPointExtension.process5Notify(
    command: Command,
    response: Response
) {
    notifyCP(command, response)
}
