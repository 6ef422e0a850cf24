/*
 * Holds the whole-descriptor check that RestrictionMapDescriptorResponseParser.read runs after all
 * records are parsed. The JvmName annotation fixes the JVM class name of this file's top-level
 * function.
 */
@file:JvmName("RestrictionMapDescriptorResponseParserKt")

package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.ProtectedResource
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapDescriptorParsingException
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.hasSecurityControls

internal fun verifySecurityConfiguration(
	restrictionMapId: RestrictionMapId?,
	defaultSecurityConfigurationId: InformationSecurityConfigurationId?,
	protectedResources: MutableSet<ProtectedResource>
) {
	if (restrictionMapId != null) {

		// This throws only when an id is present, its hasSecurityControls is true, and there is
		// neither a default configuration nor any protected resource. A descriptor without an id
		// always passes.
		if (restrictionMapId.hasSecurityControls && defaultSecurityConfigurationId == null && protectedResources.isEmpty()) {
			throw RestrictionMapDescriptorParsingException("The default security configuration must be provided.")
		}
	}
}
