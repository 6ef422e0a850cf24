/*
 * Answers a restriction map descriptor request for one map id, which may be narrowed to a single
 * resource handle. The stored descriptor is looked up, a copy is built with its protected
 * resources filtered, and toRestrictionMapDescriptor converts that copy for the reply, so the
 * stored descriptor is left as it was. Exactly one response is written on every path.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.server.get
import com.meldalio.bluecandy.service.acs.server.toRestrictionMapDescriptor

internal suspend fun Request.GetRestrictionMapDescriptor.getRestrictionMapDescriptor(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    // A null result means no map is stored for this id, which leads to NO_RECORDS_FOUND.
    val restrictionMapDescriptor = memory.restrictionMaps.get(
        restrictionMapId
    )
    if (restrictionMapDescriptor == null) {
        writeResponse(
            Response.GenericResponse(
                opCode,
                ResponseCode.NO_RECORDS_FOUND
            )
        )
    } else {
        // With a specific handle filter, the map id and the default security configuration id are
        // set to null in the reply, so only an all-handles query carries them.
        val mapId = if (resourceHandleFilter == ResourceHandle.ALL_RESOURCE_HANDLES) {
            restrictionMapDescriptor.restrictionMapId
        } else null
        val defaultInformationSecurityConfigurationId =
            if (resourceHandleFilter == ResourceHandle.ALL_RESOURCE_HANDLES) {
                restrictionMapDescriptor.defaultSecurityConfigurationId
            } else null
        val restrictionMapResponse = restrictionMapDescriptor.copy(
            restrictionMapId = mapId,
            defaultSecurityConfigurationId = defaultInformationSecurityConfigurationId,
            protectedResources = restrictionMapDescriptor.protectedResources.filter {
                // Example: protected resources at handles 5 and 9 with filter 9 leave only the
                // handle-9 entry, while filter 7 leaves an empty set.
                resourceHandleFilter == ResourceHandle.ALL_RESOURCE_HANDLES || it.resourceHandle == resourceHandleFilter
            }.toSet()
        )
        // An empty filtered set gives NO_RECORDS_FOUND even though the map exists, so an
        // all-handles query on a map without protected resources also reports no records.
        if (restrictionMapResponse.protectedResources.isEmpty()) {
            writeResponse(
                Response.GenericResponse(
                    opCode,
                    ResponseCode.NO_RECORDS_FOUND
                )
            )
        } else {
            writeResponse(
                Response.RestrictionMapDescriptorResponse(
                    restrictionMapDescriptor = restrictionMapResponse.toRestrictionMapDescriptor()
                )
            )
        }
    }
}
