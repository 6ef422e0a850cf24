/*
 * Passes a prepared response straight to notifyCP for its request, the same way processResponse19
 * does.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

private suspend fun ServerControlPointExtension.processResponse3(
    request: Command,
    response: Response,
) {
    notifyCP(request, response)
}
