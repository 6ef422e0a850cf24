/*
 * Converts the server descriptor to the control-point RestrictionMapDescriptor. Both nullable ids
 * pass through, and each resource is mapped with toProtectedResource and collected back into a set
 * with toSet.
 */
@file:JvmName("ServerRestrictionMapDescriptorKt")

package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptor

public fun ServerRestrictionMapDescriptor.toRestrictionMapDescriptor(): RestrictionMapDescriptor =
    RestrictionMapDescriptor(
        restrictionMapId = restrictionMapId,
        defaultSecurityConfigurationId = defaultSecurityConfigurationId,
        protectedResources = protectedResources.map { it.toProtectedResource() }.toSet(),
    )
