/*
 * Pairs a configuration ID with the set of security controls it uses and a nullable key ID.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId

data class InformationSecurityConfigurationRecord(
    val configurationId: InformationSecurityConfigurationId,
    val securityControls: Set<SecurityControl>,
    val keyId: KeyId?,
)
