/*
 * Wraps a 16-bit unsigned configuration number as an inline value class, with two reserved
 * constants at the ends of its range.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class InformationSecurityConfigurationId(val id: UShort) {
    companion object {
        /**
         * Zero marks a resource that is not protected by ACS.
         */
        val NOT_PROTECTED_BY_ACS = InformationSecurityConfigurationId(0x0000u)
        /**
         * 0xFFFF, the largest UShort, stands for all configuration IDs at once.
         */
        val ALL_INFORMATION_SECURITY_CONFIGURATION_IDS = InformationSecurityConfigurationId(0xFFFFu)
    }
}
