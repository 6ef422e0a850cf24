/*
 * Pairs a restriction map id with an information security configuration id; unlike
 * RestrictionMapDescriptor, neither field may be null.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

public data class RestrictionMapIdListEntry public constructor(
    public val restrictionMapId: RestrictionMapId,
    public val informationSecurityConfigurationId: InformationSecurityConfigurationId,
)
