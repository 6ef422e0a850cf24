/*
 * Answers a control-point request asking which service and characteristic a resource handle
 * belongs to. It looks the handle up in the memory's resource handle map and sends either both
 * UUIDs or an error response through notifyCP.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.server.getCharacteristicId

internal suspend fun getServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(
    request: Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle,
    memory: AuthorizationControlServerApplication.Memory,
    notifyCP: suspend (response: Response) -> Unit
) {
    val characteristicId = memory.resourceHandleMap.getCharacteristicId(request.resourceHandle)
    val response = when {
        // A handle with no entry in the map gets a GenericResponse that repeats the request opcode
        // with PARAMETER_OUT_OF_RANGE, so an unknown handle never throws here.
        characteristicId == null -> Response.GenericResponse(
            requestOpCode = request.opCode,
            responseCode = ResponseCode.PARAMETER_OUT_OF_RANGE
        )

        else -> Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse(
            serviceUUID = characteristicId.serviceId.uuid,
            characteristicUUID = characteristicId.uuid
        )
    }
    notifyCP(response)
}
