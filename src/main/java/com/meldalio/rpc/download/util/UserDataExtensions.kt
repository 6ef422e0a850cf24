/*
 * Derives the signature AES key by hashing the UTF-8 uuid bytes followed by createdAt.
 */
package com.meldalio.rpc.download.util

import com.meldalio.rpc.api.key.UserData
import com.meldalio.rpc.api.utils.sha256
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun UserData.toAESKey(): ByteArray {
    val createdAt = createdAt
    val encoded = uuid.toByteArray(Charsets.UTF_8)

    // 8 comes from size of a long.
    val buffer = ByteBuffer.allocate(8 + encoded.size)
    // Only the 8 createdAt bytes are little-endian; a 36-byte uuid gives a 44-byte input.
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    buffer.put(encoded)
    buffer.putLong(createdAt)

    val data: ByteArray = buffer.array()
    return data.sha256()
}
