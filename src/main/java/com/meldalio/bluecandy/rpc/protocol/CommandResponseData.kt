/*
 * Holds the raw bytes of one RPC command response as a single value.
 */
package com.meldalio.bluecandy.rpc.protocol

import com.meldalio.binarydata.BinaryData

data class CommandResponseData(
    val data: BinaryData
)
