/*
 * Answers a restriction-map-descriptor request by passing it and memory to
 * getRestrictionMapDescriptor.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.getRestrictionMapDescriptor

internal suspend fun ServerControlPointExtension.process3(command: Command) {
    // A command of any other type makes this cast throw ClassCastException before anything is
    // sent.
    val request = command as Request.GetRestrictionMapDescriptor
    getRestrictionMapDescriptor(
        request,
        memory,
        { response -> notifyCP(command, response) },
    )

}
