/*
 * Defines key type identifiers with one-byte wire codes, flags which of them take a nonce, and
 * reads or writes the code as a single byte. Decoding maps the byte back by searching all entries.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.api.HasUniqueValue

public enum class TypeId(
	override val value: UByte
) : HasUniqueValue<UByte> {
	OOB_KEY_EXCHANGE(0x00u),
	ECDH_KEY_EXCHANGE(0x01u),
	KDF_KEY_EXCHANGE(0x02u),
	AES_128_CMAC(0x03u),
	AES_128_CCM(0x04u),
	AES_128_EAX(0x05u),
	AES_128_GCM(0x06u),
	AES_128_GMAC(0x07u);
}

/**
 * Only the four AES modes from CCM through GMAC report true, while the exchange types and CMAC
 * report false.
 */
public inline val TypeId.hasNonce: Boolean get() = when (this) {
	TypeId.OOB_KEY_EXCHANGE -> false
	TypeId.ECDH_KEY_EXCHANGE -> false
	TypeId.KDF_KEY_EXCHANGE -> false
	TypeId.AES_128_CMAC -> false
	TypeId.AES_128_CCM -> true
	TypeId.AES_128_EAX -> true
	TypeId.AES_128_GCM -> true
	TypeId.AES_128_GMAC -> true
}

public fun DataReaderLittleEndian.readKeyTypeId(): TypeId {
	val typeId = readUInt8()
	// single throws when no entry matches, so an unknown byte such as 0x08 makes reading fail
	// rather than return null.
	return TypeId.values().single { it.value == typeId }
}

public fun DataWriterLittleEndian.write(typeId: TypeId) {
	writeUInt8(typeId.value)
}
