/*
 * Binds an opcode to the information-security configuration id that governs it, plus an
 * isServerOnly flag. toProtectedResource drops entries with that flag set before passing them to
 * the control point.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

public data class ServerOpCodeSecurityConfiguration(
    val opCode: UShort,
    val securityConfigurationId: InformationSecurityConfigurationId,
    val isServerOnly: Boolean
) {
    override fun toString(): String = "ServerOpCodeSecurityConfiguration(opCode=$opCode, " +
            "securityConfigurationId=${securityConfigurationId.toString()}, " +
            "isServerOnly=${isServerOnly})"
}
