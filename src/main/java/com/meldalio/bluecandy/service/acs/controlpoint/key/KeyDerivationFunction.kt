/*
 * Enumerates HKDF variants over SHA-256, SHA-384 and SHA-512 with 128-bit output, each with one
 * byte.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue

import kotlinx.serialization.Serializable

@Serializable
public enum class KeyDerivationFunction(override val value: UByte): HasUniqueValue<UByte> {
    HKDF_SHA_256_128_BIT(0x00u),
    /**
     * Odd values mark variants that concatenate additional KDF info; even values mark the plain
     * ones.
     */
    HKDF_SHA_256_128_BIT_WITH_ADDITIONAL_KDF_INFO_CONCATENATION(0x01u),

    HKDF_SHA_384_128_BIT(0x02u),
    HKDF_SHA_384_128_BIT_WITH_ADDITIONAL_KDF_INFO_CONCATENATION(0x03u),

    HKDF_SHA_512_128_BIT(0x04u),
    HKDF_SHA_512_128_BIT_WITH_ADDITIONAL_KDF_INFO_CONCATENATION(0x05u),
    ;
}
