/*
 * Holds a decoded restriction map: an optional map id, an optional default security configuration
 * id and its protected resources, serializable with kotlinx.serialization.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.bluecandy.service.acs.controlpoint.ProtectedResource
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import kotlinx.serialization.Serializable

/**
 * Both ids may be null, and the resources form a Set, so duplicates collapse.
 */
@Serializable
public data class RestrictionMapDescriptor(
    public val restrictionMapId: RestrictionMapId?,
    public val defaultSecurityConfigurationId: InformationSecurityConfigurationId?,
    public val protectedResources: Set<ProtectedResource>,
)
