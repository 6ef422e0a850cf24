/*
 * Protection is one of two cases: not protected, or protected with an ATT MTU size, resource
 * handle and security configuration id.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

internal sealed interface ProtectionStatus {
    /**
     * Single shared instance, since it holds no data.
     */
    data object NotProtected : ProtectionStatus
    data class Protected (
        val attMtuSize: AttMtuSize,
        val resourceHandle: ResourceHandle,
        val securityConfigurationId: InformationSecurityConfigurationId,
    ) : ProtectionStatus
}
