/*
 * Holds the fields of a packet header, with defaults for protocol version 2.0 and both reserved
 * flags false, so callers usually only supply message type, length, communication id and nonce.
 * The companion derives the fixed serialized header size from per-field byte widths.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Nonce

data class PacketHeader(
    val majorVersion: UByte = DEFAULT_MAJOR_VERSION,
    val minorVersion: UByte = DEFAULT_MINOR_VERSION,
    val res0: Boolean = DEFAULT_RES0,
    val res1: Boolean = DEFAULT_RES1,
    val messageType: MessageType,
    val length: UShort,
    val communicationId: UInt,
    val nonce: Nonce
) {
    companion object {
        private const val LENGTH_FLAGS_AND_COMMAND = 1
        private const val LENGTH_VERSION = 1
        private const val LENGTH_LENGTH = 2
        private const val LENGTH_COMMUNICATION_ID = 4
        private const val LENGTH_NONCE = 13

        /**
         * The header's byte size is the sum of the field widths: 1 + 1 + 2 + 4 + 13 = 21 bytes.
         */
        const val LENGTH = (LENGTH_FLAGS_AND_COMMAND +
                LENGTH_VERSION +
                LENGTH_LENGTH +
                LENGTH_COMMUNICATION_ID +
                LENGTH_NONCE)

        /**
         * These defaults fill the constructor parameters that callers omit.
         */
        const val DEFAULT_MAJOR_VERSION: UByte = 2u
        const val DEFAULT_MINOR_VERSION: UByte = 0u
        const val DEFAULT_RES0 = false
        const val DEFAULT_RES1 = false
    }
}
