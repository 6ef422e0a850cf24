/*
 * Reports malformed RPC frames, such as unknown types, size mismatches or bad CRCs, as a
 * BluetoothException.
 */
package com.meldalio.bluecandy.rpc.protocol

import com.meldalio.bluecandy.api.BluetoothException

internal class RpcBluetoothException(message: String) : BluetoothException(message)
