/*
 * Describes a protected resource as one serializable record: its type, its handle, and the
 * per-opcode security configurations that apply to it.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.OpCodeSecurityConfiguration
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId
import kotlinx.serialization.Serializable

@Serializable
data class ProtectedResource(
    val typeId: TypeId,
    val resourceHandle: ResourceHandle,
    val opcodeSecurityConfigurations: List<OpCodeSecurityConfiguration>,
)
