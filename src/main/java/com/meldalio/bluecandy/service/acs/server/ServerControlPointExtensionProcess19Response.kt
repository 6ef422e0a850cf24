/*
 * Sends an already built response for the request straight to notifyCP, with no handler or cast in
 * between.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

private suspend fun ServerControlPointExtension.processResponse19(
    request: Command,
    response: Response,
) {
    notifyCP(request, response)
}
