/*
 * Describes a server's restriction map: an optional map id, an optional default security
 * configuration id, and the set of protected resources. toRestrictionMapDescriptor later drops
 * their server-only opcode configurations. Either id may be null, and the string templates in
 * toString print it as null.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId

public data class ServerRestrictionMapDescriptor(
    public val restrictionMapId: RestrictionMapId?,
    public val defaultSecurityConfigurationId: InformationSecurityConfigurationId?,
    public val protectedResources: Set<ServerProtectedResource>
) {
    public override fun toString(): String = "ServerRestrictionMapDescriptor(restrictionMapId=$restrictionMapId, " +
            "defaultSecurityConfigurationId=$defaultSecurityConfigurationId, " +
            "protectedResources=$protectedResources)"
}
