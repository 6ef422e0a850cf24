/*
 * Rebuilds one command from RPC control point chunks passed to add in arrival order. The first
 * chunk must carry counter 1. Each later chunk must keep the same total and carry the previous
 * counter plus one, or a CommandFragmentationException is thrown. Payloads build up in dataBuffer
 * until the chunk whose counter equals its total arrives. The buffer is then returned as
 * CommandResponseData and the state is cleared, so the next add starts a new command.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.rpc.protocol.CommandResponseData
import com.meldalio.monitoring.log.Log

class CommandReassembler {
  /**
   * Null between commands; otherwise it holds the most recently accepted chunk, which decides
   * whether add checks a first or a subsequent chunk.
   */
  private var lastControlPointValueRpc: RpcCommandControlPointValue? = null
  private var dataBuffer: DataWriter = DataWriter()

  private fun reset() {
    lastControlPointValueRpc = null
    // Assigns a new DataWriter rather than clearing the old one, because the old writer was handed
    // to CommandResponseData.
    dataBuffer = DataWriter()
  }

  private fun validateFirstValue(controlPointValueRpc: RpcCommandControlPointValue) {
    Log.i("RPC reassemble first: totalPduCount=${controlPointValueRpc.totalPduCount}, " +
      "pduCounter(expected=${1u}, received=${controlPointValueRpc.pduCounter})")
    if (controlPointValueRpc.pduCounter != 1u.toUByte()) {
      throw CommandFragmentationException(
        "First RpcCommandControlPointValue.pduCounter must be 1.\n" +
          "expected: 1\n" +
          "actual: ${controlPointValueRpc.pduCounter}"
      )
    }
  }

  private fun validateSubsequentValue(
    lastValue: RpcCommandControlPointValue,
    subsequentValue: RpcCommandControlPointValue
  ) {
    Log.i("RPC reassemble subsequent: " +
      "totalPduCount(expected=${lastValue.totalPduCount}, received=${subsequentValue.totalPduCount}), " +
      "pduCounter(expected=${(lastValue.pduCounter.toUByte() + 1u).toUByte()}," +
      " received=${subsequentValue.pduCounter})"
    )
    if (lastValue.totalPduCount != subsequentValue.totalPduCount) {
      throw CommandFragmentationException(
        "totalPduCount must not change between RpcCommandControlPointValue as long reassembling is not completed.\n" +
          "expected: ${lastValue.totalPduCount}\n" +
          "actual: ${subsequentValue.totalPduCount}"
      )
    }
    // Last counter 2 means the next chunk must carry 3.
    val expectedNextPduCounter = (lastValue.pduCounter.toUByte() + 1u).toUByte()
    if (expectedNextPduCounter != subsequentValue.pduCounter) {
      throw CommandFragmentationException(
        "Expected subsequent pduCounter, but it is different\n" +
          "expected: ${expectedNextPduCounter}\n" +
          "actual: ${subsequentValue.pduCounter}"
      )
    }
  }

  fun add(rpcCommandControlPointValue: RpcCommandControlPointValue): ReassembleStatus {
    if (lastControlPointValueRpc == null) {
      validateFirstValue(rpcCommandControlPointValue)
    } else {
      validateSubsequentValue(lastControlPointValueRpc!!, rpcCommandControlPointValue)
    }
    // Appended only after validation passes, so a rejected chunk leaves the buffer and the last
    // chunk unchanged.
    dataBuffer.writeBytes(rpcCommandControlPointValue.data)
    lastControlPointValueRpc = rpcCommandControlPointValue

    // Chunks 1/3, 2/3 and 3/3 yield Incomplete, Incomplete, then Complete with all three payloads
    // joined in order.
    val status = if (rpcCommandControlPointValue.isLastValue) {
      val commandData = CommandResponseData(dataBuffer)
      reset()
      ReassembleStatus.Complete(commandData)
    } else {
      ReassembleStatus.Incomplete
    }
    return status
  }
}
