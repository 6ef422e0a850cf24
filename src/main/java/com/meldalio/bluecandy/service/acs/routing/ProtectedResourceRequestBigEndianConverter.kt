/*
 * Converts protected-resource requests to and from GATT bytes by building or parsing a
 * little-endian buffer and reversing the whole array, so the handle ends up last on the wire.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.isAtEnd
import com.meldalio.binarydata.readBytesAll
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write

internal class ProtectedResourceRequestBigEndianConverter : DataConverter<ProtectedResourceRequest> {

    override fun toGattData(dataWriter: DataWriter, value: ProtectedResourceRequest) {
        val dataWriterLittleEndian = DataWriterLittleEndian()
        dataWriterLittleEndian.write(value.protectedResourceHandle)
        // Read requests write only the handle, and write requests append their payload after it,
        // so after reversal the payload comes first: a handle written as 01 02 with payload AA BB
        // gives BB AA 02 01.
        if (value is ProtectedResourceWriteRequest) {
            dataWriterLittleEndian.writeUBytes(value.request)
        }
        // Reverse the little-endian bytes to get the big-endian representation
        dataWriter.writeUBytes(dataWriterLittleEndian.uBytes.asByteArray().reversedArray().asUByteArray())
    }

    override fun toValue(dataReader: DataReader): ProtectedResourceRequest {
        // Reverse the big-endian bytes so they can be read as little endian
        val dataReaderLittleEndian =
            DataReaderLittleEndian(dataReader.readBytesAll().reversedArray())
        val resourceHandle = dataReaderLittleEndian.readResourceHandle()
        // No bytes after the handle means a read request, so a write request with an empty payload
        // decodes as a read request.
        if (dataReaderLittleEndian.isAtEnd()) {
            return ProtectedResourceReadRequest(resourceHandle)
        }
        val remainingBytes = dataReaderLittleEndian.readUBytesAll()
        return ProtectedResourceWriteRequest(resourceHandle, remainingBytes)
    }
}
