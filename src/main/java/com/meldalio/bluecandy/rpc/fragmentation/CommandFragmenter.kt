/*
 * Splits a command's bytes into RpcCommandControlPointValue chunks of at most
 * MAX_COMMAND_DATA_SIZE payload bytes. Each chunk carries its 1-based position and the total chunk
 * count, and chunks are read from the reader until it reports its end.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.UInt8
import com.meldalio.binarydata.bytesLeft
import com.meldalio.binarydata.isNotAtEnd
import kotlin.math.ceil

class CommandFragmenter {

  fun fragment(dataReader: DataReader): Iterable<RpcCommandControlPointValue> {
    val result = mutableListOf<RpcCommandControlPointValue>()

    // The cap keeps the chunk count within UInt8.MAX_VALUE, so it fits the one-byte counters.
    require(dataReader.length <= MAX_DATA_SIZE) {
      "commandData is too long." +
        "\n" +
        "maximum size: $MAX_DATA_SIZE" +
        "\n" +
        "actual size: ${dataReader.length}"
    }
    // Rounds up, so 40 bytes give 3 chunks of 18, 18 and 4 bytes. An empty reader gives a count of
    // 0, the loop never runs, and the result is an empty list.
    val totalPduCount = ceil(dataReader.length / MAX_COMMAND_DATA_SIZE.toDouble()).toInt().toUByte()
    var pduCounter: UByte = 1u
    while (dataReader.isNotAtEnd()) {
      val bytesToRead = Math.min(dataReader.bytesLeft, MAX_COMMAND_DATA_SIZE)
      val data = dataReader.readBytes(bytesToRead)
      result += RpcCommandControlPointValue(pduCounter, totalPduCount, data)
      pduCounter++
    }

    return result
  }

  companion object {
    /**
     * The maximum payload length per chunk is 18 bytes.
     * These 18 bytes are sent as 20 bytes, because RPC defines a 2-byte header.
     */
    const val MAX_COMMAND_DATA_SIZE = 18
    val MAX_PDU_COUNT = UInt8.MAX_VALUE.toInt()
    val MAX_DATA_SIZE = MAX_COMMAND_DATA_SIZE * MAX_PDU_COUNT
  }
}
