/*
 * Models a public key either as two coordinate arrays kept big endian or as an X.509 DER blob,
 * each variant reporting its PublicKeyFormat so callers can choose the matching decoder. Equality
 * and hashing are redefined to compare array contents, and toString renders hex or PEM-style text.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.toHex
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

public sealed interface PublicKey {
	public val publicKeyFormat: PublicKeyFormat

	public data class UncompressedPlain(
		val keyXBigEndian: UByteArray,
		val keyYBigEndian: UByteArray
	) : PublicKey {
		override val publicKeyFormat: PublicKeyFormat get() = PublicKeyFormat.UNCOMPRESSED_PLAIN

		/**
		 * Data classes compare arrays by reference, so equality is redefined on contents, and two
		 * keys holding the same bytes in separate arrays are equal.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is UncompressedPlain) return false

			if (!keyXBigEndian.contentEquals(other.keyXBigEndian)) return false
			if (!keyYBigEndian.contentEquals(other.keyYBigEndian)) return false

			return true
		}

		/**
		 * Combines both content hashes with the usual 31 multiplier so that it agrees with equals.
		 */
		override fun hashCode(): Int {
			var result = keyXBigEndian.contentHashCode()
			result = 31 * result + keyYBigEndian.contentHashCode()
			return result
		}

		override fun toString(): String =
			buildString {
				append("UncompressedPlain\n")
				append("keyXBigEndian=0x${keyXBigEndian.toHex("")}")
				append("\n")

				append("keyYBigEndian=0x${keyYBigEndian.toHex("")}")
				append("\n")
			}
	}

	public data class X509DER(public val key: UByteArray) : PublicKey {
		override val publicKeyFormat: PublicKeyFormat get() = PublicKeyFormat.X_509_DER_ENCODED

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is X509DER) return false

			if (!key.contentEquals(other.key)) return false

			return true
		}

		override fun hashCode(): Int = key.contentHashCode()

		@OptIn(ExperimentalEncodingApi::class)
		override fun toString(): String = buildString {
			appendLine("X509DER")
			appendLine("-----BEGIN CERTIFICATE-----")
			// Splits the Base64 text into 64-character lines, so 100 key bytes give 136
			// characters, printed as lines of 64, 64 and 8.
			for (line in Base64.encode(key.asByteArray()).chunked(PEM_LINE_LENGTH)) {
				appendLine(line)
			}
			append("-----END CERTIFICATE-----")
		}
	}

	public companion object {
		private const val PEM_LINE_LENGTH = 64
	}
}
