/*
 * Builds the control-point ProtectedResource from a server resource, copying the type id and
 * handle unchanged.
 */
@file:JvmName("ServerProtectedResourceKt")

package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.ProtectedResource
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.OpCodeSecurityConfiguration

public fun ServerProtectedResource.toProtectedResource(): ProtectedResource = ProtectedResource(
    typeId = typeId,
    resourceHandle = resourceHandle,
    opcodeSecurityConfigurations = opcodeSecurityConfigurations.filter {
        // Drops server-only configurations and keeps order: flags false, true, false yield two
        // entries, and all-true yields an empty list.
        !it.isServerOnly
    }.map {
        OpCodeSecurityConfiguration(
            opCode = it.opCode,
            securityConfigurationId = it.securityConfigurationId,
        )
    },
)
