/*
 * Reads and writes PublicKey values on little-endian data streams. Reading needs the format up
 * front because the bytes carry no tag. Coordinate keys use a one-byte length before each of X and
 * Y, and DER keys use a two-byte length. Each coordinate is reversed on the way in and out, so the
 * stored arrays stay big endian.
 */
@file:JvmName("PublicKeyKt")

package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.binarydata.safeToUInt8

public fun DataReaderLittleEndian.readPublicKey(
	publicKeyFormat: PublicKeyFormat
): PublicKey = when (publicKeyFormat) {
	// Coordinates are transferred little endian and kept big endian
	PublicKeyFormat.UNCOMPRESSED_PLAIN -> PublicKey.UncompressedPlain(
		keyXBigEndian = readUBytes(readUInt8().toInt()).reversedArray(),
		keyYBigEndian = readUBytes(readUInt8().toInt()).reversedArray(),
	)

	PublicKeyFormat.X_509_DER_ENCODED -> PublicKey.X509DER(
		key = readUBytes(readUInt16().toInt())
	)
}

public fun DataWriterLittleEndian.write(
	publicKey: PublicKey
) {
	when (publicKey) {
		is PublicKey.UncompressedPlain -> {
			// For a 32-byte X this writes 0x20, then the 32 bytes lowest-order first.
			writeUInt8(publicKey.keyXBigEndian.size.safeToUInt8())
			writeUBytes(publicKey.keyXBigEndian.reversedArray())
			writeUInt8(publicKey.keyYBigEndian.size.safeToUInt8())
			writeUBytes(publicKey.keyYBigEndian.reversedArray())
		}

		is PublicKey.X509DER -> {
			writeUInt16(publicKey.key.size.safeToUInt16())
			writeUBytes(publicKey.key)
		}
	}
}
