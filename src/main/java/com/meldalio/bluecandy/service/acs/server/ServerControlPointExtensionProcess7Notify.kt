/*
 * Hands the response to notifyCP along with its originating command, adding no processing of its
 * own.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal suspend fun ServerControlPointExtension.process7Notify(
    command: Command,
    response: Response
) {
    notifyCP(command, response)
}
