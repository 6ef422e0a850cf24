/*
 * Registers the converter that maps RpcCommandControlPointValue to and from GATT bytes, so the RPC
 * control point can be read and written.
 */
package com.meldalio.bluecandy.rpc

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet
import com.meldalio.bluecandy.rpc.fragmentation.RcpCommandControlPointDataConverter
import com.meldalio.bluecandy.rpc.fragmentation.RpcCommandControlPointValue

class RpcDataConverterSet : DataConverterSet() {
  override fun onCreate() {
    val converter = RcpCommandControlPointDataConverter()
    add(RpcCommandControlPointValue::class, converter)
  }
}
