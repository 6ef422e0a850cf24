package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

internal suspend fun ServerControlPointExtension.process6Notify(
    command: Command,
    response: Response
) {
    // Forwards the response, unchanged, together with the command it answers.
    notifyCP(command, response)
}
