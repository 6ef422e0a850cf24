/*
 * Lists the insecure restriction map first and the secure one second, each paired with its
 * information security configuration id, and writes both as one response containing exactly two
 * entries.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapIdListEntry

internal suspend fun getRestrictionMapIdList(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    val restrictionMapIdListEntry = arrayOf(
        RestrictionMapIdListEntry(
            restrictionMapId = memory.restrictionMaps.insecureRestrictionMap.restrictionMapId!!,
            informationSecurityConfigurationId = memory.restrictionMaps.insecureSecurityConfigurationId
        ),
        RestrictionMapIdListEntry(
            restrictionMapId = memory.restrictionMaps.secureRestrictionMap.restrictionMapId!!,
            informationSecurityConfigurationId = memory.restrictionMaps.secureSecurityConfigurationId
        ),
    ).toList()
    writeResponse(
        Response.RestrictionMapIdListResponse(
            restrictionMapIdListEntry
        )
    )
}
