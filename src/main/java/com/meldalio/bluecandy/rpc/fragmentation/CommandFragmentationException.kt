/*
 * Protocol error raised when RPC chunks break the fragmentation rules.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.bluecandy.core.gatt.protocol.ProtocolException

class CommandFragmentationException(message: String) : ProtocolException(message)
