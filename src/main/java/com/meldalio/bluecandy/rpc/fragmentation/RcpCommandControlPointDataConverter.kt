/*
 * Converts RpcCommandControlPointValue to and from its GATT layout: one unsigned byte pduCounter,
 * one unsigned byte totalPduCount, then the payload.
 */
package com.meldalio.bluecandy.rpc.fragmentation

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException

internal class RcpCommandControlPointDataConverter : DataConverter<RpcCommandControlPointValue> {

  override fun toGattData(
    dataWriter: DataWriter,
    value: RpcCommandControlPointValue
  ) {
    dataWriter.writeUInt8(value.pduCounter)
    dataWriter.writeUInt8(value.totalPduCount)
    dataWriter.writeBytes(value.data)
  }

  override fun toValue(dataReader: DataReader): RpcCommandControlPointValue {
    val pduCounter = dataReader.readUInt8()
    val totalPduCount = dataReader.readUInt8()
    // Takes every remaining byte as payload, so the payload length comes from the packet size
    // rather than from a length field.
    val payload = dataReader.readBytesAll()

    // An IllegalArgumentException from constructing the value is rethrown as
    // DataConverterException, keeping the original as its cause.
    try {
      return RpcCommandControlPointValue(
        pduCounter,
        totalPduCount,
        payload
      )
    } catch (exception: IllegalArgumentException) {
      throw DataConverterException("Conversion failed: ${exception.message}", exception)
    }
  }
}
