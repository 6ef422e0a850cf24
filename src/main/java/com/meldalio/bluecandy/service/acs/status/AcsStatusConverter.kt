/*
 * Converts an ACS status to and from its GATT form: one flags byte, then a little-endian 16-bit
 * restriction map id, three bytes in all. Reading rejects any bytes left over after the map id.
 */
package com.meldalio.bluecandy.service.acs.status

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId

internal class AcsStatusConverter : DataConverter<AcsStatus> {
    override fun toGattData(dataWriter: DataWriter, value: AcsStatus) {
        val writer = dataWriter.littleEndian()
        // Pack each flag into its bit position of the flags byte
        val flagBytes = ByteArray(1)
        for (flag in value.flags) {
            // For SECURITY_ESTABLISHED, bit 1 gives index 0 and position 1; only bits 0 to 7 fit
            // in this one-byte array.
            val index = flag.bit.toInt() / 8
            val mask = 0.toUByte().setBit(flag.bit.toInt() % 8, true)
            flagBytes[index] = (flagBytes[index].toInt() or mask.toInt()).toByte()
        }
        writer.writeUInt8(flagBytes.first().toUByte())
        writer.writeUInt16(value.currentRestrictionMapId.id)
    }

    override fun toValue(dataReader: DataReader): AcsStatus {
        val reader = dataReader.littleEndian()
        val flagBits = reader.readUInt8().toULong()
        val flags = Flags.values().mapNotNull { flag ->
            val index = flag.bit.toInt() / 8
            val position = flag.bit.toInt() % 8
            // The flags byte is widened to ULong and split back into little-endian bytes, so index
            // 0 is the byte that was read; a flags byte of 0x03 sets both flags.
            flag.takeIf { flagBits.toLittleEndianUBytes()[index].getBit(position) }
        }.toSet()
        val value = reader.readUInt16()
        reader.assertIsAtEnd()

        return AcsStatus(flags, RestrictionMapId(value))
    }
}
