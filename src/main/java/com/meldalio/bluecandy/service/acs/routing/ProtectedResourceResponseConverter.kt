/*
 * Converts a protected resource response to and from little-endian GATT bytes. The layout is the
 * resource handle followed directly by the response payload, with no length field.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.readResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.write

class ProtectedResourceResponseConverter : DataConverter<ProtectedResourceResponse> {
    override fun toValue(dataReader: DataReader): ProtectedResourceResponse {
        val reader = dataReader.littleEndian()
        val protectedResourceHandle = reader.readResourceHandle()
        // The payload is whatever remains after the handle, so it may be empty and must always
        // come last.
        val response = reader.readUBytesAll()

        return ProtectedResourceResponse(
            protectedResourceHandle = protectedResourceHandle,
            response = response,
        )
    }

    override fun toGattData(
        dataWriter: DataWriter,
        value: ProtectedResourceResponse
    ) {
        val writer = dataWriter.littleEndian()
        writer.write(value.protectedResourceHandle)
        // No length is written, which keeps the layout symmetric with toValue's read-all.
        writer.writeUBytes(value.response)
    }
}
