/*
 * Derives the key by hashing the UUID's bytes followed by createdAt as an 8-byte long, using
 * sha256.
 */
package com.meldalio.logbook.common.rpc.download.util

import com.meldalio.logbook.common.rpc.api.key.UserData
import com.meldalio.logbook.common.rpc.api.utils.sha256
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun UserData.toAESKey(): ByteArray {
    val userDataCreatedAt = createdAt
    val userDataUUID = uuid
    val uuidBytes = userDataUUID.toByteArray()
    val byteBuffer = ByteBuffer.allocate(uuidBytes.size + Long.SIZE_BYTES)
    // With little-endian order, a createdAt of 1 ends the buffer with 01 and seven zero bytes, and
    // changing the order changes every derived key.
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
    byteBuffer.put(uuidBytes)
    byteBuffer.putLong(userDataCreatedAt)
    val createdAtBytes = byteBuffer.array()
    return createdAtBytes.sha256()
}
