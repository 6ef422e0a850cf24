/*
 * Lists the protection methods as enum flags numbered 0 through 5 with no gaps, each exposed
 * through BitField's bit.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.feature

import com.meldalio.bluecandy.api.BitField

enum class ProtectionMethod(override val bit: UByte): BitField {
    CONFIDENTIALITY_SUPPORTED(0u),
    INTEGRITY_SUPPORTED(1u),
    AUTHENTICATION_SUPPORTED(2u),
    AUTHORIZATION_SUPPORTED(3u),
    NON_REPUDIATION_SUPPORTED(4u),
    MANUFACTURER_SPECIFIC_CONTROLS_USED(5u)
}
