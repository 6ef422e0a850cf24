/*
 * Pairs a 16-bit opcode with an information security configuration identifier, as one
 * kotlinx.serialization record.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import kotlinx.serialization.Serializable

@Serializable
data class OpCodeSecurityConfiguration(
    val opCode: UShort,
    val securityConfigurationId: InformationSecurityConfigurationId,
)
