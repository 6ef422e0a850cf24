/*
 * Groups a resource's type id and handle with its per-opcode security configurations, kept in list
 * order. Server-only entries stay here and are only filtered out when toProtectedResource converts
 * the resource.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId

public data class ServerProtectedResource(
    val typeId: TypeId,
    val resourceHandle: ResourceHandle,
    val opcodeSecurityConfigurations: List<ServerOpCodeSecurityConfiguration>,
) {
    override fun toString(): String =
        "ServerProtectedResource(typeId=$typeId, " +
            "resourceHandle=${resourceHandle.toString()}, " +
            "opcodeSecurityConfigurations=$opcodeSecurityConfigurations)"
}
