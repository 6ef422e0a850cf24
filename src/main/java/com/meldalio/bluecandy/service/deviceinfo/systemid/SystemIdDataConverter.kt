/*
 * Converts SystemId to and from eight little-endian bytes: a 40-bit manufacturerId first, then the
 * 24-bit oui.
 */
package com.meldalio.bluecandy.service.deviceinfo.systemid

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

public class SystemIdDataConverter : DataConverter<SystemId> {

    override fun toGattData(dataWriter: DataWriter, value: SystemId) {
        val endian = dataWriter.littleEndian()
        endian.writeUInt40(value.manufacturerId)
        endian.writeUInt24(value.oui)
    }

    override fun toValue(dataReader: DataReader): SystemId {
        val endian = dataReader.littleEndian()
        // Named arguments run in the order written, so manufacturerId is read before oui, matching
        // the wire layout.
        return SystemId(
            manufacturerId = endian.readUInt40(),
            oui = endian.readUInt24(),
        )
    }
}
