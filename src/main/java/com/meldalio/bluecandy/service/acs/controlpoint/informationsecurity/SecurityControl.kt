/*
 * Enumerates the security controls a configuration record can list, each with a distinct one-byte
 * value from 0x00 to 0x06.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.bluecandy.api.HasUniqueValue

enum class SecurityControl(
    override val value: UByte
) : HasUniqueValue<UByte> {
    NONCE(0x00u),
    AUTHENTICATED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE(0x01u),
    ENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE(0x02u),
    AUTHENTICATED_AND_ENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE(0x03u),
    AUTHENTICATED_AND_ENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE_WITH_ASSOCIATED_DATA(0x04u),
    /**
     * hasProtection treats any set holding this value as unprotected, whatever else the set
     * contains.
     */
    UNENCRYPTED_PROTECTED_RESOURCE_REQUEST_OR_RESPONSE(0x05u),
    MAC(0x06u)
}
