/*
 * Answers a key descriptor request from the keys memory holds. The all-key-ids value passes every
 * key, and any other value passes only the key stored under that id. Exactly one response is
 * written: NO_RECORDS_FOUND if nothing matched, otherwise every matched descriptor in the order
 * the map yields them.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode

internal suspend fun Request.GetKeyDescriptor.getKeyDescriptor(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    val keys = memory.keys
    val allowedKeyDescriptors = keys.filter {
        keyIdFilter == KeyId.ALL_KEY_IDS || it.key == keyIdFilter
    }.values.toList()
    if (allowedKeyDescriptors.isEmpty()) {
        writeResponse(
            Response.GenericResponse(
                opCode,
                ResponseCode.NO_RECORDS_FOUND
            )
        )
    } else {
        writeResponse(
            Response.KeyDescriptorResponse(
                keyDescriptor = allowedKeyDescriptors
            )
        )
    }
}
