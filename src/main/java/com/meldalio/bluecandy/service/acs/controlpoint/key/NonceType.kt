/*
 * Lists the nonce kinds, each bound to a one-byte wire value through HasUniqueValue and marked
 * serializable for kotlinx.serialization.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue
import kotlinx.serialization.Serializable

@Serializable
public enum class NonceType(
	override val value: UByte
) : HasUniqueValue<UByte> {
	PROFILE_DEFINED_PARAMETER(0x00u),

	SEQUENCE_NUMBER_EVEN_ODD(0x01u),

	SEQUENCE_NUMBER_DIFFERENT_FIXED_PARTS(0x02u);
}
