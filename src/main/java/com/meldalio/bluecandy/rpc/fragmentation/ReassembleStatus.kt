/*
 * Outcome of adding one chunk: either the finished command data or still incomplete.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.bluecandy.rpc.protocol.CommandResponseData

sealed class ReassembleStatus {
  data class Complete(val commandData: CommandResponseData) : ReassembleStatus()
  object Incomplete : ReassembleStatus()
}
