/*
 * Converts protected-resource responses to and from GATT bytes in reversed order: the handle and
 * response are written little endian, then the whole buffer is reversed, placing the handle last.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.readBytesAll
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write

internal class ProtectedResourceResponseBigEndianConverter : DataConverter<ProtectedResourceResponse> {

    override fun toGattData(dataWriter: DataWriter, value: ProtectedResourceResponse) {
        val dataWriterLittleEndian = DataWriterLittleEndian()
        dataWriterLittleEndian.write(value.protectedResourceHandle)
        dataWriterLittleEndian.writeUBytes(value.response)
        // Reverse the little-endian bytes to get the big-endian representation
        dataWriter.writeUBytes(dataWriterLittleEndian.uBytes.asByteArray().reversedArray().asUByteArray())
    }

    /**
     * Decoding undoes the reversal, reads the handle from what was the end of the wire data, and
     * keeps every remaining byte as the response, which may be empty; wire BB AA 02 01 with a
     * handle read as 01 02 gives response AA BB.
     */
    override fun toValue(dataReader: DataReader): ProtectedResourceResponse {
        // Reverse the big-endian bytes so they can be read as little endian
        val dataReaderLittleEndian =
            DataReaderLittleEndian(dataReader.readBytesAll().reversedArray())
        val resourceHandle = dataReaderLittleEndian.readResourceHandle()
        val remainingBytes = dataReaderLittleEndian.readUBytesAll()
        return ProtectedResourceResponse(resourceHandle, remainingBytes)
    }
}
