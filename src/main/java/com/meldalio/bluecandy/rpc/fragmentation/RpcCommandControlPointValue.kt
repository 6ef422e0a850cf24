/*
 * One RPC control point chunk holding its 1-based position, the total chunk count and a non-empty
 * payload, all checked on construction. Equality and hashing compare payload content, because
 * ByteArray equality would otherwise compare references.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.binarydata.hexToBytes

data class RpcCommandControlPointValue(
  val pduCounter: UByte,
  val totalPduCount: UByte,
  val data: ByteArray
) {

  init {
    if (pduCounter < 1u) {
      throw createArgumentException(
        "pduCounter must be greater than or equal to 1.",
        "≥1",
        pduCounter
      )
    }
    if (totalPduCount < 1u) {
      throw createArgumentException(
        "totalPduCount must be at least 1.",
        "≥1",
        totalPduCount
      )
    }
    // With 3 chunks, counters 1 to 3 are accepted and counter 4 is rejected.
    if (pduCounter > totalPduCount) {
      throw createArgumentException(
        "pduCounter must not exceed totalPduCount.",
        "pduCounter ≤ totalPduCount",
        "$pduCounter > $totalPduCount"
      )
    }
    if (data.isEmpty()) {
      throw createArgumentException("data size must be at least 1.", "≥1", data.size)
    }
  }

  /**
   * True for the final chunk, for example 3 of 3, and also for a single-chunk command, 1 of 1.
   */
  val isLastValue: Boolean
    get() = pduCounter == totalPduCount

  constructor(
    pduCounter: UByte,
    totalPduCount: UByte,
    dataHex: String
  ) : this(pduCounter, totalPduCount, dataHex.hexToBytes())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != RpcCommandControlPointValue::class.java) return false
    other as RpcCommandControlPointValue

    if (pduCounter != other.pduCounter) return false
    if (totalPduCount != other.totalPduCount) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    // Mixes the payload content hash with weighted counters, built from the same three fields
    // equals compares, so equal values hash alike.
    var result = data.contentHashCode()
    result = 7 * pduCounter.toInt() + result
    result = 11 * totalPduCount.toInt() + result
    return result
  }
}
