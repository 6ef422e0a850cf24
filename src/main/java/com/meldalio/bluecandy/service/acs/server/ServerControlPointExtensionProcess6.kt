/*
 * Answers a request for the service and characteristic UUIDs behind a characteristic resource
 * handle by handing it, with memory, to the matching lookup.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.server.controlpoint.getServiceAndCharacteristicUUIDsForCharacteristicResourceHandle

internal suspend fun ServerControlPointExtension.process6(command: Command) {
    val request =
        command as Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle
    // Each response the lookup emits reaches notifyCP paired with the original command.
    getServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(
        request,
        memory,
        { response -> notifyCP(command, response) },
    )
}
