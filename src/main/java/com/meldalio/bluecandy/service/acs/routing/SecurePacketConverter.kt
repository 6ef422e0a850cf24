/*
 * Converts a SecurePacket to and from GATT bytes: the configuration id through a little-endian
 * writer, then the secure data bytes as they are. toGattData and toValue mirror each other, so any
 * change to the layout must be made in both.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.write
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.readInformationSecurityConfigurationId

class SecurePacketConverter : DataConverter<SecurePacket> {

    override fun toGattData(dataWriter: DataWriter, value: SecurePacket) {
        val writer = dataWriter.littleEndian()
        writer.write(value.informationSecurityConfigurationId)
        writer.writeUBytes(value.secureDataBigEndian)
    }

    override fun toValue(dataReader: DataReader): SecurePacket {
        val reader = dataReader.littleEndian()
        // The id is read first, matching the order toGattData writes it in.
        val informationSecurityConfigurationId = reader.readInformationSecurityConfigurationId()
        // This takes every byte that remains, so the secure data must stay the last field in the
        // packet.
        val secureDataBigEndian = reader.readUBytesAll()
        return SecurePacket(
            informationSecurityConfigurationId = informationSecurityConfigurationId,
            secureDataBigEndian = secureDataBigEndian,
        )
    }
}
