/*
 * Converts protected resource requests to and from little-endian GATT bytes. The layout is a
 * resource handle followed by an optional payload. Whether any bytes follow the handle decides
 * between a read request and a write request.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.isAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write

class ProtectedResourceRequestConverter : DataConverter<ProtectedResourceRequest> {
    override fun toValue(dataReader: DataReader): ProtectedResourceRequest {
        val reader = dataReader.littleEndian()
        val protectedResourceHandle = reader.readResourceHandle()

        // If nothing follows the handle, the request is a read. Even one trailing byte makes it a
        // write whose payload is every remaining byte.
        return if (reader.isAtEnd()) {
            ProtectedResourceReadRequest(protectedResourceHandle)
        } else {
            val request = reader.readUBytesAll()
            ProtectedResourceWriteRequest(protectedResourceHandle, request)
        }
    }

    override fun toGattData(dataWriter: DataWriter, value: ProtectedResourceRequest) {
        val writer = dataWriter.littleEndian()
        writer.write(value.protectedResourceHandle)
        // A read request encodes as the handle alone, so it decodes back as a read. A write
        // request with an empty payload would also decode as a read.
        if (value is ProtectedResourceWriteRequest) writer.writeUBytes(value.request)
    }
}
