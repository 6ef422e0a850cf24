/*
 * Routes a get-all-active-descriptors request to its handler, which gets only memory and a reply
 * lambda that calls notifyCP.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.getAllActiveDescriptors

private suspend fun ServerControlPointExtension.processGetAllActiveDescriptors(
    request: Command,
) {
    // The cast throws ClassCastException for any other Command type.
    getAllActiveDescriptors(
        request as Request.GetAllActiveDescriptors,
        memory,
        { notifyCP(request, it) }
    )
}
