/*
 * Answers a request for all active descriptors by running three other control point handlers in
 * turn and then writing a success response. The restriction map handler gets the active
 * restriction map id with the all-handles filter, the information security configuration handler
 * gets the all-ids filter, and the key handler gets the all-key-ids filter. Each handler writes
 * its own single response through the shared writeResponse, either a descriptor or
 * NO_RECORDS_FOUND. The caller therefore receives three responses followed by one generic
 * response.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

internal suspend fun Request.GetAllActiveDescriptors.getAllActiveDescriptors(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    // Restriction map descriptor
    val getRestrictionMapDescriptorRequest = Request.GetRestrictionMapDescriptor(
        memory.activeRestrictionMapId,
        ResourceHandle.ALL_RESOURCE_HANDLES
    )
    // Note that we let the original requests write their own responses
    getRestrictionMapDescriptorRequest.getRestrictionMapDescriptor(memory, writeResponse)

    // Information security configuration descriptor
    val getInformationSecurityConfigurationDescriptorRequest =
        Request.GetInformationSecurityConfigurationDescriptor(
            InformationSecurityConfigurationId.ALL_INFORMATION_SECURITY_CONFIGURATION_IDS
        )
    // The calls are awaited one after another, so the responses always arrive as the restriction
    // map reply, then the security configuration reply, then the key reply.
    getInformationSecurityConfigurationDescriptorRequest.getInformationSecurityConfigurationDescriptor(
        memory,
        writeResponse
    )

    // Key descriptor
    val getKeyDescriptorRequest = Request.GetKeyDescriptor(
        KeyId.ALL_KEY_IDS
    )
    getKeyDescriptorRequest.getKeyDescriptor(memory, writeResponse)

    // SUCCESS is sent under this request's own opCode even when one or more of the handlers above
    // reported NO_RECORDS_FOUND.
    writeResponse(
        Response.GenericResponse(
            opCode, ResponseCode.SUCCESS
        )
    )
}
