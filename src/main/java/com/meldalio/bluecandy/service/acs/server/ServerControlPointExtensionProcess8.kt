/*
 * Answers a key-descriptor request through getKeyDescriptor, using memory, and routes each
 * response via process8Notify.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.getKeyDescriptor

internal suspend fun ServerControlPointExtension.process8(command: Command) {
    // Any other command type makes this cast throw ClassCastException.
    val request =
        command as Request.GetKeyDescriptor
    getKeyDescriptor(
        request,
        memory,
        { process8Notify(command, it) },
    )

}
