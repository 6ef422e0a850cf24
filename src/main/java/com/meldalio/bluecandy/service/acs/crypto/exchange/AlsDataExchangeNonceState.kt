package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.bigEndian

/**
 * Manages the state of nonce values for the data exchange.
 *
 * This data class holds the local and remote nonce fixed values and the invocation values for both the local and
 * remote parts of the communication.
 * @see [checkAndUpdateRemoteInvocationValue] for the rules to follow when receiving the latest invocation value from the remote.
 * @see [incrementLocalInvocationValue] for the rules to follow when incrementing the local invocation value.
 *
 */
data class AlsDataExchangeNonceState(
    val localNonceFixed: AlsNonceFixedValue,
    val remoteNonceFixed: AlsNonceFixedValue,
    val localInvocationValue: AlsNonceInvocationValue,
    val remoteInvocationValue: AlsNonceInvocationValue,
) {
    companion object {
        private const val SERIALIZE_VERSION_1: UByte = 1u
        private const val SERIALIZE_VERSION_LATEST = SERIALIZE_VERSION_1
        /**
         * Must equal the sum of the fields serialize writes. Changing the layout needs a new
         * version and a matching size.
         */
        private const val SERIALIZE_BUFFER_SIZE = 25 // (1 * 1 Byte) + (2 * 4 Bytes) + (2 * 8 Bytes)

        fun deserialize(bytes: UByteArray): AlsDataExchangeNonceState {
            // Big-endian, so a fixed value of 1 is stored as 00 00 00 01.
            val reader = DataReader(bytes).bigEndian()
            // The first byte selects the layout, and an unknown version throws
            // IllegalStateException.
            when (val version = reader.readUInt8()) {
                SERIALIZE_VERSION_1 -> {
                    // # Serialize (1)
                    // 1 Bytes: Version
                    // 4 Bytes: Local Nonce Fixed Value (UInt32)
                    // 4 Bytes: Remote Nonce Fixed Value (UInt32)
                    // 8 Bytes: Local Invocation Value (UInt64)
                    // 8 Bytes: Remote Invocation Value (UInt64)
                    val localNonceFixed = AlsNonceFixedValue(reader.readUInt32())
                    // Fields are unlabelled, so this order must match serialize. Swapping local
                    // and remote would silently swap the nonce roles.
                    val remoteNonceFixed = AlsNonceFixedValue(reader.readUInt32())
                    val localInvocationValue = AlsNonceInvocationValue(reader.readUInt64())
                    val remoteInvocationValue = AlsNonceInvocationValue(reader.readUInt64())
                    return AlsDataExchangeNonceState(
                        localNonceFixed = localNonceFixed,
                        remoteNonceFixed = remoteNonceFixed,
                        localInvocationValue = localInvocationValue,
                        remoteInvocationValue = remoteInvocationValue,
                    )
                }

                else -> {
                    error("Unsupported version: $version")
                }
            }
        }

        fun serialize(entry: AlsDataExchangeNonceState): UByteArray {
            val writer = DataWriter(SERIALIZE_BUFFER_SIZE).bigEndian()
            // Always writes the latest version, so deserialize must keep a branch for every
            // version ever written.
            writer.writeUInt8(SERIALIZE_VERSION_LATEST)
            writer.writeUInt32(entry.localNonceFixed.value)
            writer.writeUInt32(entry.remoteNonceFixed.value)
            writer.writeUInt64(entry.localInvocationValue.value)
            writer.writeUInt64(entry.remoteInvocationValue.value)
            return writer.uBytes
        }
    }
}
