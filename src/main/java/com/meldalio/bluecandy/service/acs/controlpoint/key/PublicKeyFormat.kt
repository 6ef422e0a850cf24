/*
 * Names the two public key encodings and their one-byte wire codes, serializable through
 * kotlinx.serialization.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue
import kotlinx.serialization.Serializable

@Serializable
public enum class PublicKeyFormat(
	override val value: UByte
) : HasUniqueValue<UByte> {
	UNCOMPRESSED_PLAIN(0x00u),

	/** DER-encoded X.509 certificate. */
	X_509_DER_ENCODED(0x01u);
}
